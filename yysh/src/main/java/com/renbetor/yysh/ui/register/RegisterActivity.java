/*
 * Runs the sign-up screen, where the user enters a phone number, requests an SMS code, types the
 * code and a password, and ticks the agreement checkbox. The code button validates the phone,
 * calls LoginApi.getCode and starts a countdown on success. The register button runs
 * checkCommitInfo and then calls checkregister with the phone and code. On success it opens
 * EnteringActivity with the phone and password and finishes. Network calls run on the io scheduler
 * and report back on the main thread, where the views are touched.
 */
package com.renbetor.yysh.ui.register;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.api.login.LoginApi;
import com.renbetor.yysh.base.BaseActivity;
import com.renbetor.yysh.bean.EmptyBean;
import com.renbetor.yysh.util.CountdownUtil;
import com.renbetor.yysh.view.StatusBarUtil;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;

import java.util.regex.Pattern;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @description: 注册界面
 */
public class RegisterActivity extends BaseActivity {

    @BindView(R.id.phone_et)
    EditText phone_et;
    @BindView(R.id.button_code)
    TextView button_code;
    @BindView(R.id.code_et)
    EditText code_et;
    @BindView(R.id.password_et)
    EditText password_et;
    /**
     * checkCommitInfo reaches this checkbox as this.check, because a local boolean there has the
     * same name.
     */
    @BindView(R.id.check)
    CheckBox check;
    @BindView(R.id.register_button)
    TextView register_button;
    /**
     * Dialog of the latest code request; it is shown before the request and dismissed in both of
     * its callbacks.
     */
    private ProgressDialog dialog;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Must follow setContentView so the views exist, and precede initView, whose listeners
        // read these fields.
        ButterKnife.bind(this);
        showTitle("注册").withBack();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.title_yellow));
        initView();
    }

    private void initView() {
        button_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validated untrimmed, so surrounding spaces cause the invalid-number toast and no
                // request is sent.
                if (isMobile(phone_et.getText().toString())) {
                    dialog = ProgressDialog.show(RegisterActivity.this, "请稍后", "");
                    // Sends the trimmed phone with "100", the only difference from
                    // PerfectPhoneActivity's code request, which passes "103".
                    RisHttp.createApi(LoginApi.class)
                            .getCode(phone_et.getText().toString().trim(), "100")
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new RisSubscriber<EmptyBean>() {
                                @Override
                                public void onSuccess(EmptyBean t) {
                                    Toast.makeText(RegisterActivity.this, "发送成功请注意查收", Toast.LENGTH_SHORT).show();
                                    // The button stays disabled until the countdown callback
                                    // reports 0, which prevents repeated code requests.
                                    button_code.setEnabled(false);
                                    new CountdownUtil(0, 1, 60, new CountdownUtil.CountdownListener() {
                                        @Override
                                        public void currentTime(int time) {
                                            // For example, a reported 30 shows "30s"; at 0 the
                                            // button is re-enabled and its prompt restored.
                                            button_code.setText(time + "s");
                                            if (time == 0) {
                                                button_code.setEnabled(true);
                                                button_code.setText("获取验证码");
                                            }

                                        }
                                    }).start();

                                    // onFail also dismisses the dialog, so it closes whatever the
                                    // request's outcome.
                                    dialog.dismiss();
                                }

                                @Override
                                public void onFail(String msg) {
                                    dialog.dismiss();
                                    Toast.makeText(RegisterActivity.this, "" + msg, Toast.LENGTH_SHORT).show();
                                }
                            });

                } else {
                    Toast.makeText(RegisterActivity.this, "您输入的电话号不合法", Toast.LENGTH_SHORT).show();
                }


            }
        });

        register_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The password is not part of this request; it reaches the next screen only
                // through the intent extra.
                if (checkCommitInfo()) {
                    //注册接口
                    RisHttp.createApi(LoginApi.class)
                            .checkregister(phone_et.getText().toString().trim(), code_et.getText().toString().trim())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new RisSubscriber<EmptyBean>() {
                                @Override
                                public void onSuccess(EmptyBean t) {
                                    // The phone extra is untrimmed while the password is trimmed;
                                    // this screen finishes after starting the next one, so Back
                                    // does not return here.
                                    Intent intent = new Intent(RegisterActivity.this, EnteringActivity.class);
                                    intent.putExtra("phone", phone_et.getText().toString());
                                    intent.putExtra("password", password_et.getText().toString().trim());
                                    startActivity(intent);
                                    RegisterActivity.this.finish();
                                }

                                @Override
                                public void onFail(String msg) {
                                    Toast.makeText(RegisterActivity.this, "" + msg, Toast.LENGTH_SHORT).show();
                                }
                            });
                }

            }
        });

    }

    //信息提交验证
    private boolean checkCommitInfo() {
        // This local flag shadows the checkbox field of the same name; it stays false unless every
        // check passes, and only the first failure shows a toast.
        boolean check = false;
        // Phone pattern applied to trimmed text: 11 digits starting 13, 15 (not 154), 17 or 18, so
        // 17712345678 passes.
        if (!Pattern.matches("^((17[0-9])|(13[0-9])|(15[^4,\\D])|(18[0-9]))\\d{8}$", phone_et.getText().toString().trim())) {
            Toast.makeText(RegisterActivity.this, "您输入的电话号不合法", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(code_et.getText().toString().trim())) {
            //验证码
            Toast.makeText(RegisterActivity.this, "验证码不能为空", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(password_et.getText().toString().trim())) {
            //密码
            Toast.makeText(RegisterActivity.this, "密码不能为空", Toast.LENGTH_SHORT).show();
        } else if (password_et.getText().toString().trim().length() < 6 || password_et.getText().toString().trim().length() > 16) {
            // The length is measured after trimming; a value of 5 or 17 characters stops here.
            Toast.makeText(RegisterActivity.this, "密码长度应为6-16位字母或数字", Toast.LENGTH_SHORT).show();
        } else if (!this.check.isChecked()) {
            Toast.makeText(RegisterActivity.this, "请先阅读并同意协议", Toast.LENGTH_SHORT).show();
        } else {
            check = true;
        }
        return check;
    }

    /**
     * 验证手机格式
     */
    private static boolean isMobile(String number) {
        // The class [^4,\\D] allows any digit except 4 after 15, and eight further digits complete
        // the 11-digit number.
        String num = "^((17[0-9])|(13[0-9])|(15[^4,\\D])|(18[0-9]))\\d{8}$";
        return Pattern.matches(num, number);
    }



}
