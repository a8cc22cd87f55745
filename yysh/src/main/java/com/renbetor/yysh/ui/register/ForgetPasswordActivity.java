/*
 * Resets a password by phone number. One button requests a verification code for the entered
 * phone, and a second button submits phone, code and new password. Both handlers run their API
 * call on an IO thread, observe the result on the main thread, and share one progress dialog field
 * that is shown before the call and dismissed in the callbacks. The code button is disabled after
 * a successful send and enabled again once the countdown listener reports zero. Submission must
 * first pass checkCommitInfo, and a successful reset simply closes the screen.
 */
package com.renbetor.yysh.ui.register;

import android.app.ProgressDialog;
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

public class ForgetPasswordActivity extends BaseActivity{

    @BindView(R.id.phone_et)
    EditText phone_et;
    @BindView(R.id.code_et)
    EditText code_et;
    @BindView(R.id.button_code)
    TextView button_code;
    @BindView(R.id.password_et)
    EditText password_et;
    @BindView(R.id.sure)
    TextView sure;
    /**
     * Holds whichever progress dialog the most recent request opened; each click assigns a new
     * one.
     */
    private ProgressDialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        ButterKnife.bind(this);
        showTitle("忘记密码").withBack();
        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.title_yellow));
        initView();
    }

    private void initView() {
        button_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An invalid number only shows a toast, and no dialog or request is made.
                if (isMobile(phone_et.getText().toString())) {
                    dialog = ProgressDialog.show(ForgetPasswordActivity.this, "请稍后", "");

                    // The phone is trimmed before sending, and "101" is always passed unchanged as
                    // the second argument.
                    RisHttp.createApi(LoginApi.class).getCode(phone_et.getText().toString().trim(), "101")
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new RisSubscriber<EmptyBean>() {
                                @Override
                                public void onSuccess(EmptyBean t) {
                                    Toast.makeText(ForgetPasswordActivity.this, "发送成功请注意查收", Toast.LENGTH_SHORT).show();

                                    // Disabled before the countdown starts so a code cannot be
                                    // requested again until the listener enables the button.
                                    button_code.setEnabled(false);
                                    new CountdownUtil(0, 1, 60, new CountdownUtil.CountdownListener() {
                                        @Override
                                        public void currentTime(int time) {
                                            // Each reported time is shown with an s suffix, so 42
                                            // becomes 42s; at 0 the label returns to its original
                                            // text and the button can be pressed again.
                                            button_code.setText(time+"s");
                                            if (time==0){
                                                button_code.setEnabled(true);
                                                button_code.setText("获取验证码");
                                            }
                                        }
                                    }).start();
                                    dialog.dismiss();
                                }

                                @Override
                                public void onFail(String msg) {
                                    dialog.dismiss();
                                    Toast.makeText(ForgetPasswordActivity.this, "" + msg, Toast.LENGTH_SHORT).show();
                                }
                            });


                } else {
                    Toast.makeText(ForgetPasswordActivity.this, "您输入的电话号不合法", Toast.LENGTH_SHORT).show();
                }
            }
        });


        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When validation fails, checkCommitInfo has already shown the reason, so nothing
                // else happens here.
                if (checkCommitInfo()) {
                    dialog = ProgressDialog.show(ForgetPasswordActivity.this, "请稍后", "");

                    RisHttp.createApi(LoginApi.class).forgotpassword(phone_et.getText().toString().trim(),
                            code_et.getText().toString().trim(),
                            password_et.getText().toString().trim())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new RisSubscriber<EmptyBean>() {
                                @Override
                                public void onSuccess(EmptyBean t) {
                                    // On success the screen closes without showing a message.
                                    finish();
                                    dialog.dismiss();
                                }

                                @Override
                                public void onFail(String msg) {
                                    dialog.dismiss();
                                    Toast.makeText(ForgetPasswordActivity.this, "" + msg, Toast.LENGTH_SHORT).show();
                                }
                            });

                }
            }
        });
    }

    /**
     * Checks run in order, and the first failure shows its toast and returns false: phone format,
     * then a non-empty code, then a non-empty password, then a password length between 6 and 16
     * inclusive after trimming. Only the length is tested, so any 7-character password passes,
     * while "abc12" fails with a length of 5.
     */
    private boolean checkCommitInfo() {
        if (!isMobile(phone_et.getText().toString().trim())) {
            Toast.makeText(this, "您输入的电话号不合法", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(code_et.getText().toString().trim())) {
            Toast.makeText(this, "验证码不能为空", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(password_et.getText().toString().trim())) {
            Toast.makeText(this, "密码不能为空", Toast.LENGTH_SHORT).show();
        } else if (password_et.getText().toString().trim().length() < 6 || password_et.getText().toString().trim().length() > 16) {
            Toast.makeText(this, "密码长度应为6-16位字母或数字", Toast.LENGTH_SHORT).show();
        } else {
            return true;
        }
        return false;
    }

    private static boolean isMobile(String str) {
        // Requires exactly 11 digits: a prefix of 13, 17 or 18 followed by any digit, or 15
        // followed by any digit except 4, then eight more digits. For example 13812345678 matches,
        // while 15412345678 and any 10- or 12-digit number do not.
        String regex = "^((17[0-9])|(13[0-9])|(15[^4,\\D])|(18[0-9]))\\d{8}$";
        return Pattern.matches(regex, str);
    }

}
