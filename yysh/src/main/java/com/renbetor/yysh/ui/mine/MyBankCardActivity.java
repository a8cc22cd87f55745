/*
 * Guards the salary screen behind the query password. After a local length check, the entered
 * password is sent with the stored session id to SelectMoneyApi.validatepassword. A successful
 * check opens SalaryActivity and leaves this screen on the back stack. The set-password text opens
 * MotifyPasswordActivity. ButterKnife wires both clicks to onclick through the OnClick annotation.
 */
package com.renbetor.yysh.ui.mine;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.BMapManager;
import com.renbetor.yysh.R;
import com.renbetor.yysh.api.work.SelectMoneyApi;
import com.renbetor.yysh.base.BaseActivity;
import com.renbetor.yysh.bean.EmptyBean;
import com.renbetor.yysh.ui.work.SalaryActivity;
import com.renbetor.yysh.util.SPUtils;
import com.renbetor.yysh.view.StatusBarUtil;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 类    名 : :MyBankCardActivity
 */
public class MyBankCardActivity extends BaseActivity {

    @BindView(R.id.setting_password)
    TextView setting_password;
    @BindView(R.id.forget_password)
    TextView forget_password_tv;
    @BindView(R.id.edit_password)
    EditText edit_password;
    @BindView(R.id.sure_button)
    TextView sure_button;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_card);
        ButterKnife.bind(this);
        showTitle("工资查询").withBack();
        // Setting the paint flags turns on underline only. Any other paint flags are cleared.
        forget_password_tv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.title_yellow));
        initView();
    }

    private void initView() {
        // Requires the launching Intent to carry a "type" string extra. getStringExtra returns
        // null when it is absent, and calling equals on that null would throw.
        if (getIntent().getStringExtra("type").equals("money")){
            showTitle("工资查询").withBack();
        }
    }

    /**
     * ButterKnife routes clicks on both ids here, so the switch must handle every id that is
     * listed.
     */
    @OnClick({R.id.setting_password, R.id.sure_button})
    public void onclick(View v){
        switch (v.getId()){
            case R.id.sure_button:
                if (checkPassword()){
                    SelectMoneyNetWork();
                }
                break;
            case R.id.setting_password:
                startActivity(new Intent(this,MotifyPasswordActivity.class));
                break;
        }
    }

    /**
     * Checks only that the trimmed password is non-empty and 6 to 16 characters long, inclusive.
     * For example "12345" is rejected and "123456" is accepted.
     */
    private boolean checkPassword() {
        if (TextUtils.isEmpty(edit_password.getText().toString().trim())){
            Toast.makeText(this, "密码不能为空", Toast.LENGTH_SHORT).show();
        }else if (!(edit_password.getText().toString().trim().length() >=6 && edit_password.getText().toString().trim().length()<=16)){
            Toast.makeText(this, "密码长度必须为6-16位数字或字母", Toast.LENGTH_SHORT).show();
        }else {
            return true;
        }
        return false;
    }

    private void SelectMoneyNetWork() {
        RisHttp.createApi(SelectMoneyApi.class)
                .validatepassword((String) SPUtils.get(BMapManager.getContext(),"sessionId",""),
                        edit_password.getText().toString().trim())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<EmptyBean>() {
                    @Override
                    public void onSuccess(EmptyBean bean) {
                        // Does not finish this screen, so pressing back from SalaryActivity
                        // returns here with the password still in the field.
                        startActivity(new Intent(MyBankCardActivity.this,SalaryActivity.class));
                    }

                    @Override
                    public void onFail(String msg) {
                        Toast.makeText(MyBankCardActivity.this,
                                ""+msg,
                                Toast.LENGTH_SHORT)
                                .show();
                    }
                });
    }
}
