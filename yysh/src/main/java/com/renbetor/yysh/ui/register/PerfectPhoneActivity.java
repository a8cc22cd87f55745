/*
 * Collects a phone number, SMS code, password and ID card number, requests the code, and submits
 * all four values for verification. Depending on the type the server returns, it then closes or
 * moves on to EnteringActivity. onCreate inflates the layout and binds the views before initView
 * attaches the two click listeners, because both listeners read the bound fields. Each button
 * validates locally, calls LoginApi through RisHttp on the io scheduler and handles the result on
 * the main thread. Only the code request and its two callbacks use the dialog field.
 */
package com.renbetor.yysh.ui.register;

import android.app.ProgressDialog;
import android.content.Intent;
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
import com.renbetor.yysh.bean.login.PerfectPhoneBean;
import com.renbetor.yysh.util.CountdownUtil;
import com.renbetor.yysh.view.StatusBarUtil;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;

import java.util.regex.Pattern;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @description: 完善信息
 */
public class PerfectPhoneActivity extends BaseActivity {
    /**
     * Accepts either exactly 15 digits, or 17 digits followed by one digit or an uppercase X,
     * anchored at both ends; a 17-digit string ending in a lowercase x does not match.
     */
    public static final String REGEX_ID_CARD = "(^\\d{15}$)|(^\\d{17}([0-9]|X)$)";
    /**
     * The bound fields are package-private rather than private so that the binder class in the
     * same package can assign them.
     */
    @BindView(R.id.phone_et)
    EditText phone_et;
    @BindView(R.id.button_code)
    TextView button_code;
    @BindView(R.id.code_et)
    EditText code_et;
    @BindView(R.id.password_et)
    EditText password_et;
    @BindView(R.id.id_card_et)
    EditText id_card_et;
    @BindView(R.id.sure)
    TextView sure;
    /**
     * Progress dialog of the latest code request; it is assigned when the request starts and
     * dismissed in both onSuccess and onFail.
     */
    private ProgressDialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_perfect_phone);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout, and must precede initView, whose listeners use these fields.
        ButterKnife.bind(this);
        showTitle("完善信息").withBack();
        // Keeps the soft keyboard hidden when the screen opens, even if an EditText takes focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.title_yellow));
        initView();
    }

    private void initView() {
        button_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check runs on the untrimmed text, so a number with surrounding spaces is
                // rejected before any request is made.
                if (isMobile(phone_et.getText().toString())) {
                    // The dialog is shown before subscribing so that it stays on screen while the
                    // request runs on the io thread.
                    dialog = ProgressDialog.show(PerfectPhoneActivity.this, "请稍后", "");
                    // The second argument, "103", is the only difference from RegisterActivity's
                    // code request, which passes "100".
                    RisHttp.createApi(LoginApi.class)
                            .getCode(phone_et.getText().toString().trim(), "103")
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new RisSubscriber<EmptyBean>() {
                                @Override
                                public void onSuccess(EmptyBean t) {
                                    Toast.makeText(PerfectPhoneActivity.this, "发送成功请注意查收", Toast.LENGTH_SHORT).show();
                                    // Disabling the button blocks further code requests until the
                                    // countdown callback reports 0 and re-enables it.
                                    button_code.setEnabled(false);
                                    new CountdownUtil(0, 1, 60, new CountdownUtil.CountdownListener() {
                                        @Override
                                        public void currentTime(int time) {
                                            // Shows the reported value with an s suffix, so 42
                                            // becomes "42s"; at 0 the label reverts to the
                                            // original prompt.
                                            button_code.setText(time + "s");
                                            if (time == 0) {
                                                button_code.setEnabled(true);
                                                button_code.setText("获取验证码");
                                            }
                                        }
                                    }).start();

                                    // Dismissed after the countdown starts; onFail also dismisses
                                    // it, so the dialog closes on either outcome.
                                    dialog.dismiss();
                                }

                                @Override
                                public void onFail(String msg) {
                                    dialog.dismiss();
                                    Toast.makeText(PerfectPhoneActivity.this, "" + msg, Toast.LENGTH_SHORT).show();
                                }
                            });

                } else {
                    Toast.makeText(PerfectPhoneActivity.this, "您输入的电话号不合法", Toast.LENGTH_SHORT).show();
                }


            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent unless checkCommitInfo passes, and that method has already shown
                // a toast for the first failing field; no progress dialog is shown for this
                // request.
                if (checkCommitInfo()) {
                    // Submits the phone, code, password and ID card number, each trimmed, in that
                    // order.
                    RisHttp.createApi(LoginApi.class)
                            .verificationidcard(phone_et.getText().toString().trim()
                                    , code_et.getText().toString().trim()
                                    , password_et.getText().toString().trim()
                                    , id_card_et.getText().toString().trim()
                            )
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new RisSubscriber<PerfectPhoneBean>() {
                                @Override
                                public void onSuccess(PerfectPhoneBean t) {
                                    //type 1 关闭页面，type 2 进入 EnteringActivity
                                    if (t.getType() == 1) {
                                        // Type 1 ends this screen and returns to whatever started
                                        // it.
                                        finish();
                                    } else if (t.getType() == 2) {
                                        // Type 2 opens EnteringActivity with the trimmed phone, ID
                                        // card and password, but this screen is not finished, so
                                        // Back returns here; any other type does nothing.
                                        Intent intent = new Intent(PerfectPhoneActivity.this, EnteringActivity.class);
                                        intent.putExtra("phone", phone_et.getText().toString().trim());
                                        intent.putExtra("id_card", id_card_et.getText().toString().trim());
                                        intent.putExtra("password", password_et.getText().toString().trim());
                                        startActivity(intent);
                                    }
                                }

                                @Override
                                public void onFail(String msg) {
                                    Toast.makeText(PerfectPhoneActivity.this, "" + msg, Toast.LENGTH_SHORT).show();
                                }
                            });
                }
            }
        });

    }

    //信息提交验证
    private boolean checkCommitInfo() {
        // The checks run in order and only the first failure shows a toast; check stays false
        // unless every branch passes. For example, with a valid phone and an empty code, only the
        // code toast appears.
        boolean check = false;
        // Same pattern as isMobile but applied to trimmed text: 11 digits starting 13, 15 (except
        // 154), 17 or 18, so 15912345678 passes and 15412345678 fails.
        if (!Pattern.matches("^((17[0-9])|(13[0-9])|(15[^4,\\D])|(18[0-9]))\\d{8}$", phone_et.getText().toString().trim())) {
            Toast.makeText(PerfectPhoneActivity.this, "您输入的电话号不合法", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(code_et.getText().toString().trim())) {
            //验证码
            Toast.makeText(PerfectPhoneActivity.this, "验证码不能为空", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(password_et.getText().toString().trim())) {
            //密码
            Toast.makeText(PerfectPhoneActivity.this, "密码不能为空", Toast.LENGTH_SHORT).show();
        } else if (password_et.getText().toString().trim().length() < 6 || password_et.getText().toString().trim().length() > 16) {
            // Length is counted after trimming, so 6 to 16 characters pass; only the length is
            // checked here.
            Toast.makeText(PerfectPhoneActivity.this, "密码长度应为6-16位字母或数字", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(id_card_et.getText().toString().trim())) {
            Toast.makeText(PerfectPhoneActivity.this, "身份证号码不能为空", Toast.LENGTH_SHORT).show();
        } else if (!isIDCard(id_card_et.getText().toString())) {
            Toast.makeText(PerfectPhoneActivity.this, "身份证格式错误", Toast.LENGTH_SHORT).show();
        } else {
            check = true;
        }
        return check;
    }

    /**
     * 验证手机格式
     */
    private static boolean isMobile(String number) {
        // The class [^4,\\D] excludes 4, the comma and every non-digit, so the third digit after
        // 15 can be 0–3 or 5–9; eight more digits must follow.
        String num = "^((17[0-9])|(13[0-9])|(15[^4,\\D])|(18[0-9]))\\d{8}$";
        return Pattern.matches(num, number);
    }

    /**
     * 通过正则表达式验证身份证
     *
     * @param IDCard 18位或15位身份证
     * @return 符合返回true，否则false
     */
    public static boolean isIDCard(String IDCard) {
        // Pattern.matches needs the whole string to match, so extra characters before or after a
        // valid number make it fail.
        return Pattern.matches(REGEX_ID_CARD, IDCard);
    }


}
