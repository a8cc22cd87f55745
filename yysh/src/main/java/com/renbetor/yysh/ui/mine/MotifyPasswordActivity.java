/*
 * Runs the screen that sets or changes the query password, in one of two modes. initView picks the
 * mode from whether SPUtils holds an empty "password" value. Set mode retitles the screen and
 * changes the hints, then validates with checkSettingPassword and sends "1". Change mode validates
 * with checkPassword and sends "2". Both modes send the two trimmed fields through changePassword
 * to ModifyNumberApi.modifiedpassword, and the screen closes on success.
 */
package com.renbetor.yysh.ui.mine;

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

import com.renbetor.yysh.R;
import com.renbetor.yysh.api.mine.ModifyNumberApi;
import com.renbetor.yysh.base.BaseActivity;
import com.renbetor.yysh.bean.EmptyBean;
import com.renbetor.yysh.util.SPUtils;
import com.renbetor.yysh.view.StatusBarUtil;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 类    名 : :MotifyPasswordActivity
 */
public class MotifyPasswordActivity extends BaseActivity {

    @BindView(R.id.old_number)
    EditText old_number;
    @BindView(R.id.new_number)
    EditText new_number;

    @BindView(R.id.button_sure)
    TextView button_sure;
    /**
     * True means set mode. It is fixed once in initView and read again in the click listener and
     * in the success callback.
     */
    private boolean type = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_motify_password);
        ButterKnife.bind(this);
        showTitle("修改查询密码").withBack();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.title_yellow));
        initView();
    }

    private void initView() {
        // An empty or missing stored "password" value means no password has been set yet. The
        // value is cast to CharSequence so TextUtils.isEmpty can test it.
        type = TextUtils.isEmpty((CharSequence) SPUtils.get(getApplicationContext(),"password",""));
        if (type){
            // Overrides the change-mode title that onCreate showed just before initView ran.
            showTitle("设置查询密码").withBack();
            old_number.setHint("设置查询密码");
            new_number.setHint("确认查询密码");
        }
        button_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type){
                    if (checkSettingPassword()){
                        changePassword("1");
                    }
                }else {
                    if (checkPassword()){
                        changePassword("2");
                    }
                }
            }
        });

    }


    /**
     * Sends old_number and new_number in that order in both modes. In set mode these hold the
     * password and its confirmation, not an old and a new password.
     */
    private void changePassword(String select_type) {
        RisHttp.createApi(ModifyNumberApi.class)
                .modifiedpassword((String) SPUtils.get(this, "sessionId", ""),
                        old_number.getText().toString().trim(),
                        new_number.getText().toString().trim(),
                        select_type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<EmptyBean>() {
                    @Override
                    public void onSuccess(EmptyBean bean) {
                        if (type){
                            // Only set mode marks the password as set, so the next opening uses change
                            // mode. The password itself is not kept on the phone.
                            SPUtils.put(MotifyPasswordActivity.this.getApplicationContext(), "password", "1");
                            Toast.makeText(MotifyPasswordActivity.this, "设置成功", Toast.LENGTH_SHORT).show();
                        }else {
                            Toast.makeText(MotifyPasswordActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
                        }
                        finish();
                    }

                    @Override
                    public void onFail(String msg) {
                        Toast.makeText(MotifyPasswordActivity.this, "" + msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Checks that both fields are non-empty, then that each trimmed length is from 6 to 16
     * inclusive. Only the length is checked, not which characters are used. For example "abc12"
     * (5) fails and a 16-character value passes. Only the first failure's Toast is shown.
     */
    private boolean checkPassword() {
        if (TextUtils.isEmpty(old_number.getText().toString().trim())){
            Toast.makeText(this, "原密码不能为空", Toast.LENGTH_SHORT).show();
        }else if (TextUtils.isEmpty(new_number.getText().toString().trim())){
            Toast.makeText(this, "新密码不能为空", Toast.LENGTH_SHORT).show();
        }else if (!(old_number.getText().toString().trim().length() >=6 &&
                old_number.getText().toString().trim().length()<=16)){
            Toast.makeText(this, "原密码长度必须为6-16位数字或字母", Toast.LENGTH_SHORT).show();
        }else if (!(new_number.getText().toString().trim().length() >=6 &&
                new_number.getText().toString().trim().length()<=16)){
            Toast.makeText(this, "新密码长度必须为6-16位数字或字母", Toast.LENGTH_SHORT).show();
        }else {
            return true;
        }
        return false;
    }

    /**
     * Uses the same emptiness and 6–16 length checks as checkPassword, then also requires the two
     * trimmed values to be equal. For example "abc123" and "abc1234" both pass the length checks
     * but fail the equality check.
     */
    private boolean checkSettingPassword() {
        new_number.getText().toString().trim();
        if (TextUtils.isEmpty(old_number.getText().toString().trim())){
            Toast.makeText(this, "密码不能为空", Toast.LENGTH_SHORT).show();
        }else if (TextUtils.isEmpty(new_number.getText().toString().trim())){
            Toast.makeText(this, "确认密码不能为空", Toast.LENGTH_SHORT).show();
        }else if (!(old_number.getText().toString().trim().length() >=6 &&
                old_number.getText().toString().trim().length()<=16)){
            Toast.makeText(this, "密码长度必须为6-16位数字或字母", Toast.LENGTH_SHORT).show();
        }else if (!(new_number.getText().toString().trim().length() >=6 &&
                new_number.getText().toString().trim().length()<=16)){
            Toast.makeText(this, "确认密码长度必须为6-16位数字或字母", Toast.LENGTH_SHORT).show();
        }else if (!old_number.getText().toString().trim().equals(new_number.getText().toString().trim())){
            Toast.makeText(this, "两次密码不一致", Toast.LENGTH_SHORT).show();
        }else {
            return true;
        }
        return false;
    }
}
