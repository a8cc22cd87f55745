/*
 * Edits or deletes one staff entry. onCreate fills the name, phone, department and an editable
 * field from intent extras, keeps the department id in depid, and registers on the EventCompany
 * bus. Tapping the department row opens CompanySectionActivity1, and an EventCompany event
 * received on the main thread replaces the shown department and depid. Save sends depid, the "id"
 * extra and the edited text through changeinformation; delete sends the "id" extra through
 * deleteEmpolyee. Each shows a toast with the result and finishes on success, and save also closes
 * two other activities by class name.
 */
package com.renbetor.yysh.ui.work;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.api.work.OrganizationApi;
import com.renbetor.yysh.base.BaseActivity;
import com.renbetor.yysh.bean.EmptyBean;
import com.renbetor.yysh.util.ActivityManager1;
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

public class CompileStaffActivity extends BaseActivity{
    @BindView(R.id.back_layout)
    LinearLayout back_layout;
    @BindView(R.id.complie_layout)
    RelativeLayout complie_layout;
    @BindView(R.id.aty_compile_tv)
    TextView aty_compile_tv;
    @BindView(R.id.aty_compile_et)
    EditText aty_compile_et;
    @BindView(R.id.add_layout)
    RelativeLayout add_layout;
    @BindView(R.id.del_compile_tv)
    TextView del_compile_tv;
    @BindView(R.id.staff_name_tv)
    TextView staff_name_tv;
    @BindView(R.id.staff_phone_tv)
    TextView staff_phone_tv;
    /**
     * Department id sent with the save request; it starts from the "delid" extra, which may be
     * null, and each EventCompany event overwrites it.
     */
    String depid="";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compile_staff);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.title_yellow));
        // Pairs with the isRegistered check and unregister in onDestroy; without that, the bus
        // would keep a reference to this finished activity.
        EventBusFactory.EventCompany.register(this);
        depid=getIntent().getStringExtra("delid");
        // Each extra is applied only when present, so a missing one leaves the layout's own text
        // in place.
        if (getIntent().getStringExtra("emposname")!=null){
            aty_compile_et.setText(getIntent().getStringExtra("emposname"));
        }
        if (getIntent().getStringExtra("comdepName")!=null){
            aty_compile_tv.setText(getIntent().getStringExtra("comdepName"));
        }
        if (getIntent().getStringExtra("EmName")!=null){
            staff_name_tv.setText(getIntent().getStringExtra("EmName"));
        }if (getIntent().getStringExtra("EmMobile")!=null){
            staff_phone_tv.setText(getIntent().getStringExtra("EmMobile"));
        }
        complie_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The department picked on that screen comes back through onEventRedirect, not
                // through an activity result.
                Intent intent = new Intent(CompileStaffActivity.this,
                        CompanySectionActivity1.class);
                startActivity(intent);
            }
        });

        add_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setHttp();
            }
        });
        del_compile_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setHttp1();
            }
        });
        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Deletes the entry named by the "id" extra using the stored sessionId; on success it shows a
     * toast and finishes, on failure it only shows the server message and stays open.
     */
    private void setHttp1() {
        RisHttp.createApi(OrganizationApi.class)
                .deleteEmpolyee((String) SPUtils.get(getApplicationContext(),"sessionId",""),
                        getIntent().getStringExtra("id"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<EmptyBean>() {
                    @Override
                    public void onSuccess(EmptyBean t) {
                        Toast.makeText(CompileStaffActivity.this,"删除完成",Toast.LENGTH_SHORT).show();
                        finish();
                    }
                    @Override
                    public void onFail(String msg) {
                        Toast.makeText(CompileStaffActivity.this,msg,Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check keeps unregister from running when the activity is not registered.
        if (EventBusFactory.EventCompany.isRegistered(this)){
            EventBusFactory.EventCompany.unregister(this);
        }
    }
    /**
     * Runs on the main thread because it writes to a TextView. For example, an event with id 12
     * sets depid to "12"; appending "" turns the id into a String whatever its type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRedirect(EventCompany event) {
        aty_compile_tv.setText(event.getName());
        depid=event.getId()+"";
    }

    /**
     * Sends the stored sessionId, depid, the "id" extra and the edit text's contents as read at
     * click time, so edits made before the tap are included. On success it closes
     * SectionStaffActivity and OrganizationSectionActivity by full class name, then finishes; on
     * failure the screen stays open for a retry.
     */
    private void setHttp() {
        RisHttp.createApi(OrganizationApi.class)
                .changeinformation((String)SPUtils.get(getApplicationContext(),"sessionId",""),
                        depid,
                        getIntent().getStringExtra("id"),
                        aty_compile_et.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<EmptyBean>() {
                    @Override
                    public void onSuccess(EmptyBean t) {
                        Toast.makeText(CompileStaffActivity.this,"修改完成",Toast.LENGTH_SHORT).show();
                        ActivityManager1.closeActivityByName("com.renbetor.yysh.ui.work.SectionStaffActivity");
                        ActivityManager1.closeActivityByName("com.renbetor.yysh.ui.work.OrganizationSectionActivity");
                        finish();
                    }
                    @Override
                    public void onFail(String msg) {
                        Toast.makeText(CompileStaffActivity.this,msg,Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
