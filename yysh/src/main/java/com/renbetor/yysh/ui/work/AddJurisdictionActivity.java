/*
 * Builds a permission entry from a chosen company and a chosen administrator and submits it
 * through PowerApi.addpermission. The company and employee labels start from launch extras. An
 * EventCompany event can later replace the company label and the id sent to the server. The
 * administrator value is read from the launching intent's id11 extra, not from a field. The
 * activity registers with EventBusFactory.EventCompany in onCreate and unregisters in onDestroy,
 * so it receives events only in between.
 */
package com.renbetor.yysh.ui.work;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.api.power.PowerApi;
import com.renbetor.yysh.base.BaseActivity;
import com.renbetor.yysh.bean.EmptyBean;
import com.renbetor.yysh.util.SPUtils;
import com.renbetor.yysh.util.event.EventBusFactory;
import com.renbetor.yysh.util.event.EventCompany;
import com.renbetor.yysh.view.StatusBarUtil;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddJurisdictionActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.Add_layout)
    RelativeLayout Add_layout;
    @BindView(R.id.my_add_tv)
    TextView my_add_tv;
    @BindView(R.id.add_sure_tv)
    TextView add_sure_tv;
    @BindView(R.id.back_layout)
    LinearLayout back_layout;
    @BindView(R.id.my_add_tv1)
    TextView my_add_tv1;

    @BindView(R.id.company_layout)RelativeLayout company_layout;

    /**
     * Company id sent with the request. onCreate overwrites it with the idid extra, which leaves
     * it null when that extra is missing, and each EventCompany event overwrites it again.
     */
    String id="";
    String id1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_jurisdiction);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.title_yellow));

        Add_layout.setOnClickListener(this);
        add_sure_tv.setOnClickListener(this);
        back_layout.setOnClickListener(this);
        company_layout.setOnClickListener(this);

        // Registration lets onEventRedirect receive EventCompany posts. The unregister in
        // onDestroy stops the bus from keeping a reference to this activity.
        EventBusFactory.EventCompany.register(this);


        // When its extra is absent, each label keeps its layout text.
        if (getIntent().getStringExtra("companyName")!=null)
        {
            my_add_tv1.setText(getIntent().getStringExtra("companyName"));
        }
        if (getIntent().getStringExtra("emName")!=null)
        {
            my_add_tv.setText(getIntent().getStringExtra("emName"));
        }
        id= getIntent().getStringExtra("idid");

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.company_layout:
                Intent intent1=new Intent(this,JurisdictionListActivity.class);
                startActivity(intent1);
                break;
            case R.id.Add_layout:
                Intent intent = new Intent(this, SelectAdministratorActivity.class);
                intent.putExtra("id","982810829");
                // String concatenation turns a null id into the text "null" instead of passing
                // null.
                intent.putExtra("id1",""+id);
                intent.putExtra("companyName",my_add_tv1.getText().toString());
                startActivity(intent);
                break;
            case R.id.add_sure_tv:
                // Submission is blocked while the company label still shows the exact fixed text
                // compared here.
                if (my_add_tv1.getText().toString().equals("未选择"))
                {
                    Toast.makeText(this,"请输入权限名称",Toast.LENGTH_SHORT).show();
                }
                else if (getIntent().getStringExtra("id11")==null)
                {
                    Toast.makeText(this,"请输入管理员姓名",Toast.LENGTH_SHORT).show();
                }
                else {
                    // Sends the stored session id (an empty string if none is saved), the company
                    // id and the id11 extra without its last two characters. For example, a
                    // seven-character value sends its first five characters, and a value shorter
                    // than two characters makes substring throw. The request runs on an IO thread
                    // and its callbacks run on the main thread.
                    RisHttp.createApi(PowerApi.class)
                            .addpermission((String) SPUtils.get(getApplicationContext(), "sessionId", ""),id,getIntent().getStringExtra("id11").substring(0,getIntent().getStringExtra("id11").length()-2))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new RisSubscriber<EmptyBean>() {
                                @Override
                                public void onSuccess(EmptyBean t) {
                                    finish();
                                    Toast.makeText(AddJurisdictionActivity.this,"添加权限设置成功",Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onFail(String msg) {
                                    Toast.makeText(AddJurisdictionActivity.this, msg, Toast.LENGTH_SHORT).show();
                                }
                            });
                }
                break;
                default:
                    break;

        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The guard means unregister is called only while the registration is still in place.
        if (EventBusFactory.EventCompany.isRegistered(this)) {
            EventBusFactory.EventCompany.unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRedirect(EventCompany event) {
        // ThreadMode.MAIN delivers the event on the main thread, so the label can be set directly.
        // Concatenation converts the event id to text.
        my_add_tv1.setText(event.getName());
        id=event.getId()+"";
    }
}
