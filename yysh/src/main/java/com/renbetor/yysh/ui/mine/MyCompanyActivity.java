/*
 * Shows and edits which company and department the user belongs to, with the mode chosen in
 * onCreate from intent extras. When getIscompany is "2" an application is pending: the stored
 * names are shown and rightText opens a popup that can revoke it. Otherwise, if both comName and
 * depNmae are non-empty, the names are shown read-only. If either is empty, the user picks a
 * company and then a department through ChooseInfoActivity, onActivityResult fills comId and
 * depId, and the sure button submits both through applyforCompany. On success this screen and
 * SelectEstablishActivity are closed.
 */
package com.renbetor.yysh.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renbetor.yysh.R;
import com.renbetor.yysh.api.login.LoginApi;
import com.renbetor.yysh.api.mine.MineHomeApi;
import com.renbetor.yysh.base.BaseActivity;
import com.renbetor.yysh.bean.EmptyBean;
import com.renbetor.yysh.util.ActivityManager1;
import com.renbetor.yysh.util.SPUtils;
import com.renbetor.yysh.view.PopUpView;
import com.renbetor.yysh.view.StatusBarUtil;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyCompanyActivity extends BaseActivity{
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rightText)
    TextView rightText;
    @BindView(R.id.section_tv)
    TextView section_tv;
    @BindView(R.id.firm_tv)
    TextView firm_tv;
    @BindView(R.id.my_company_tv)
    TextView my_company_tv;
    @BindView(R.id.my_dep_tv)
    TextView my_dep_tv;
    @BindView(R.id.right)
    ImageView right;
    @BindView(R.id.company_layout)
    RelativeLayout company_layout;
    @BindView(R.id.department_layout)
    RelativeLayout department_layout;
    @BindView(R.id.right2)
    ImageView right2;
    @BindView(R.id.sure)
    TextView sure;
    /**
     * Company id returned by ChooseInfoActivity under request code 0. It stays empty until then,
     * and sure refuses to submit while it is empty.
     */
    private String comId = "";
    /**
     * Department id returned under request code 1. It is set back to empty whenever a new company
     * arrives, so a department from the previous company cannot be submitted with the new one.
     */
    private String depId = "";
    @BindView(R.id.aty_company_layout)
    LinearLayout mycompany_dialog;
    /**
     * Revoke popup, kept in a field so the listener built in showDialog can dismiss it. It is
     * rebuilt on each rightText tap.
     */
    PopUpView popUpView;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_company);
        ButterKnife.bind(this);
        title.setText("我的公司");
        StatusBarUtil.setColor(this,getResources().getColor(R.color.title_yellow));
        // Pending mode: the submit button is hidden, the revoke action is shown, and the stored
        // department and company names replace the placeholder texts. The rows stay clickable, so
        // onclick answers a tap on them with a toast.
        if (getIntent().getStringExtra("getIscompany").equals("2")){
            sure.setVisibility(View.GONE);
            rightText.setVisibility(View.VISIBLE);
            my_company_tv.setVisibility(View.GONE);
            my_dep_tv.setVisibility(View.GONE);
            section_tv.setVisibility(View.VISIBLE);
            firm_tv.setVisibility(View.VISIBLE);
            section_tv.setText(getIntent().getStringExtra("depNmae"));
            firm_tv.setText(getIntent().getStringExtra("comName"));
        }else {
            rightText.setVisibility(View.GONE);
            // Both names present means the user already has a company: the arrows and submit
            // button are hidden, and both rows stop responding to clicks.
            if (!getIntent().getStringExtra("comName").equals("") && !getIntent().getStringExtra("depNmae").equals("")){
                my_company_tv.setVisibility(View.GONE);
                my_dep_tv.setVisibility(View.GONE);
                right.setVisibility(View.GONE);
                right2.setVisibility(View.GONE);
                sure.setVisibility(View.GONE);
                company_layout.setClickable(false);
                department_layout.setClickable(false);
                section_tv.setVisibility(View.VISIBLE);
                firm_tv.setVisibility(View.VISIBLE);
                section_tv.setText(getIntent().getStringExtra("depNmae"));
                firm_tv.setText(getIntent().getStringExtra("comName"));
            }else {
                // Either name empty: selection mode with the placeholder texts, arrows, clickable
                // rows and the submit button.
                my_company_tv.setVisibility(View.VISIBLE);
                my_dep_tv.setVisibility(View.VISIBLE);
                right.setVisibility(View.VISIBLE);
                right2.setVisibility(View.VISIBLE);
                sure.setVisibility(View.VISIBLE);
                company_layout.setClickable(true);
                department_layout.setClickable(true);
                section_tv.setVisibility(View.GONE);
                firm_tv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * ButterKnife routes clicks on all five listed views here, and the view id selects the action.
     */
    @OnClick({R.id.back,R.id.rightText,R.id.company_layout,R.id.department_layout,R.id.sure})
    public void onclick(View view){
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.rightText:
                showDialog();
                break;
            case R.id.company_layout:
                // 选择公司
                if (getIntent().getStringExtra("getIscompany").equals("2")){
                    Toast.makeText(this, "正在审核中", Toast.LENGTH_SHORT).show();
                }else {
                    Intent intent = new Intent(this, ChooseInfoActivity.class);
                    intent.putExtra("type", "company");
                    startActivityForResult(intent, 0);
                }

                break;
            case R.id.department_layout:
                if (getIntent().getStringExtra("getIscompany").equals("2")){
                    Toast.makeText(this, "正在审核中", Toast.LENGTH_SHORT).show();
                }else {
                // A department can be picked only once the company text no longer reads the
                // placeholder "未选择". comId is passed along with the type "dep", and the result
                // comes back under request code 1.
                if (my_company_tv.getText().toString().equals("未选择")) {
                    Toast.makeText(this, "请选择公司", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(this, ChooseInfoActivity.class);
                    intent.putExtra("type", "dep");
                    intent.putExtra("comId", comId);
                    startActivityForResult(intent, 1);
                    }
                }
                break;
            case R.id.sure:
                // Both ids must be non-empty. Because depId is reset on a company change, a new
                // company with no new department is rejected here.
                if (comId.equals("") || depId.equals("")){
                    Toast.makeText(this, "请添加所属公司和所属部门后点击确定", Toast.LENGTH_SHORT).show();
                }else {
                    RisHttp.createApi(LoginApi.class)
                         .applyforCompany((String) SPUtils.get(getApplicationContext(), "sessionId", ""), comId,depId)
                         .subscribeOn(Schedulers.io())
                         .observeOn(AndroidSchedulers.mainThread())
                         .subscribe(new RisSubscriber<EmptyBean>() {
                        @Override
                        public void onSuccess(EmptyBean emptyBean) {
                            Toast.makeText(MyCompanyActivity.this, "申请公司成功", Toast.LENGTH_SHORT).show();
                            // After this activity finishes, the activity with this fully qualified
                            // class name is also closed through ActivityManager1.
                            finish();
                            ActivityManager1.closeActivityByName("com.renbetor.yysh.ui.team.SelectEstablishActivity");
                        }

                        @Override
                        public void onFail(String msg) {
                            Toast.makeText(MyCompanyActivity.this, ""+msg, Toast.LENGTH_SHORT).show();
                        }
                    });

                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the returned Intent is checked, not resultCode, so any non-null Intent updates the
        // selection. A null Intent, such as after leaving with back and no result, leaves it
        // unchanged.
        if (data != null) {
            switch (requestCode) {
                case 0:
                    comId = data.getStringExtra("comId");
                    // A missing or empty name shows as empty text instead of null.
                    my_company_tv.setText(!TextUtils.isEmpty(data.getStringExtra("comName")) ? data.getStringExtra("comName") : "");
                    // 更换公司后需重新选择部门
                    depId = "";
                    my_dep_tv.setText("未选择");
                    break;
                case 1:
                    depId = data.getStringExtra("depId");
                    my_dep_tv.setText(!TextUtils.isEmpty(data.getStringExtra("depName")) ? data.getStringExtra("depName") : "");
                    break;
            }
        }
        // The superclass is called after the local handling for every request code, including ones
        // not matched above.
        super.onActivityResult(requestCode, resultCode, data);
    }
    /**
     * Inflates popup_mycompany on every call and anchors it to the page's root layout; the
     * listener tells the two buttons apart by id.
     */
    private void showDialog(){
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()){
                    case R.id.tv_delete_pop:
                        // Revoking sends only the session. On success the popup closes and the
                        // screen finishes; on failure a fixed message is shown and the popup stays
                        // open.
                        RisHttp.createApi(MineHomeApi.class)
                           .revokeapplyforCompany((String) SPUtils.get(MyCompanyActivity.this, "sessionId", ""))
                           .subscribeOn(Schedulers.io())
                           .observeOn(AndroidSchedulers.mainThread())
                           .subscribe(new RisSubscriber<EmptyBean>() {
                            @Override
                            public void onSuccess(EmptyBean emptyBean) {
                                Toast.makeText(MyCompanyActivity.this, "申请所属公司撤销成功", Toast.LENGTH_SHORT).show();
                                popUpView.dismiss();
                                finish();
                            }

                            @Override
                            public void onFail(String msg) {
                                Toast.makeText(MyCompanyActivity.this, "撤销失败", Toast.LENGTH_SHORT).show();
                            }
                        });

                        break;
                    case R.id.tv_yes_pop:
                        // The confirm button only closes the popup and sends nothing.
                        popUpView.dismiss();
                        break;
                }
            }
        };
        popUpView = new PopUpView(this, R.layout.popup_mycompany, listener);
        popUpView.getInsideViewById(R.id.tv_delete_pop);
        popUpView.getInsideViewById(R.id.tv_yes_pop);
        popUpView.show(mycompany_dialog);
    }
}
