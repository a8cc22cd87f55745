/*
 * Runs the reset-password screen. The user asks for a verification code by phone number, then
 * submits the phone, a new password twice and the code. Each button checks its inputs locally,
 * shows a progress dialog and sends one request on the io scheduler. The reply is handled on the
 * main thread, where the dialog is dismissed on both success and failure. After a code is sent,
 * the send button stays disabled and shows CountdownUtil's ticks until they reach 0. A successful
 * reset closes the screen.
 */
package com.allaria.ui.login;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;
import com.allaria.R;
import com.allaria.api.MtApi;
import com.allaria.base.BaseActivity;
import com.allaria.bean.EmptyBean;
import com.allaria.util.CountdownUtil;
import com.allaria.view.StatusBarUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ForgetActivity extends BaseActivity {


    @BindView(R.id.phoneEt)
    EditText phoneEt;
    @BindView(R.id.passwordEt)
    EditText passwordEt;
    @BindView(R.id.passwordEt22)
    EditText passwordEt22;
    @BindView(R.id.CodeEt)
    EditText CodeEt;
    @BindView(R.id.sendCode)
    TextView sendCode;
    @BindView(R.id.sendLogin)
    TextView sendLogin;
    /**
     * Holds whichever progress dialog is showing. Each click replaces it, so the callbacks dismiss
     * the most recent one.
     */
    private ProgressDialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.tx9));
        sendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed text is used only for this emptiness check. The raw text is what gets
                // sent.
                if (!TextUtils.isEmpty(phoneEt.getText().toString().trim())) {
                    dialog = ProgressDialog.show(ForgetActivity.this, "请稍后", "");
                    // The second argument is the fixed string "2", the same value the reset
                    // request sends.
                    RisHttp.createApi(MtApi.class).getCode(phoneEt.getText().toString(),
                            "2")
                            .subscribeOn(Schedulers.io()).observeOn
                            (AndroidSchedulers
                                    .mainThread())
                            .subscribe(new RisSubscriber<EmptyBean>() {
                                @Override
                                public void onSuccess(EmptyBean t) {
                                    Toast.makeText(ForgetActivity.this,
                                            "发送成功请去查收", Toast
                                                    .LENGTH_SHORT).show();
                                    // Disabled, with a different background, so no new code can be
                                    // asked for while the countdown runs.
                                    sendCode.setEnabled(false);
                                    sendCode.setBackgroundResource(R.drawable
                                            .shape_tx9);
                                    // Each tick writes the value with an "s" suffix. When the tick
                                    // reports 0, the button is re-enabled, relabelled and given
                                    // the shape_whirt1 background.
                                    new CountdownUtil(0, 1,
                                            60,
                                            new CountdownUtil
                                                    .CountdownListener() {
                                                @Override
                                                public void currentTime(int
                                                                                currentTime) {
                                                    sendCode.setText(currentTime + "s");
                                                    if (currentTime == 0) {
                                                        sendCode.setEnabled(true);
                                                        sendCode.setText("点击获取");
                                                        sendCode
                                                                .setBackgroundResource(R
                                                                        .drawable
                                                                        .shape_whirt1);
                                                    }
                                                }
                                            }).start();
                                    // Dismissed only after the countdown has been started.
                                    dialog.dismiss();

                                }

                                @Override
                                public void onFail(String msg) {
                                    Toast.makeText(ForgetActivity.this,
                                            "" + msg, Toast.LENGTH_SHORT)
                                            .show();
                                    dialog.dismiss();
                                }
                            });
                } else {
                    // Blank or whitespace-only phone numbers never reach the server.
                    Toast.makeText(ForgetActivity.this, "请输入手机号", Toast.LENGTH_SHORT)
                            .show();
                }
            }
        });
        sendLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in the order phone, new password, confirmation, code, and only the
                // first empty field is reported. For example, with only the phone filled in, the
                // user sees the new-password prompt.
                if (TextUtils.isEmpty(phoneEt.getText().toString().trim())) {
                    Toast.makeText(ForgetActivity.this, "请输入手机号", Toast.LENGTH_SHORT)
                            .show();
                } else if (TextUtils.isEmpty(passwordEt.getText().toString().trim())) {
                    Toast.makeText(ForgetActivity.this, "请输入新密码", Toast.LENGTH_SHORT)
                            .show();
                } else if (TextUtils.isEmpty(passwordEt22.getText().toString().trim())) {
                    Toast.makeText(ForgetActivity.this, "请确认密码", Toast.LENGTH_SHORT)
                            .show();
                } else if (TextUtils.isEmpty(CodeEt.getText().toString().trim())) {
                    Toast.makeText(ForgetActivity.this, "请输入验证码", Toast.LENGTH_SHORT)
                            .show();
                } else {
                    dialog = ProgressDialog.show(ForgetActivity.this, "请稍后", "");
                    // Arguments go in the order new password, confirmation, code, phone, then the
                    // same fixed "2" as the code request. Each is sent as untrimmed text.
                    RisHttp.createApi(MtApi.class).forgetPassword(passwordEt.getText()
                            .toString(),
                            passwordEt22.getText().toString(), CodeEt.getText()
                                    .toString(),
                            phoneEt.getText().toString(), "2")
                            .subscribeOn(Schedulers.io()).observeOn
                            (AndroidSchedulers
                                    .mainThread())
                            .subscribe(new RisSubscriber<EmptyBean>() {
                                @Override
                                public void onSuccess(EmptyBean t) {
                                    // The dialog is dismissed before finish closes the screen. The
                                    // toast after it still shows, because it uses the activity
                                    // only as a context.
                                    dialog.dismiss();
                                    finish();
                                    Toast.makeText(ForgetActivity.this,
                                            "忘记密码成功", Toast
                                                    .LENGTH_SHORT).show();
                                }

                                @Override
                                public void onFail(String msg) {
                                    // The server's message is shown as it is. The screen stays
                                    // open so the user can correct the fields and submit again.
                                    Toast.makeText(ForgetActivity.this,
                                            "" + msg, Toast
                                                    .LENGTH_SHORT).show();
                                    dialog.dismiss();
                                }
                            });
                }
            }
        });

    }


}
