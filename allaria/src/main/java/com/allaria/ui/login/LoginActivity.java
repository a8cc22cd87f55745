/*
 * Shows the login screen and, when a session id is already stored in shared preferences, skips
 * straight to the main screen. Two text watchers recompute the `type` flag and the button
 * background whenever the phone or password changes. An image toggles `SendType` for privacy
 * consent. Tapping login needs both consent (SendType 2) and a ready form (type 1). It then calls
 * the login API on an IO thread, stores the returned session id on the main thread, closes every
 * tracked activity and opens another app by its package name.
 */
package com.allaria.ui.login;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;
import com.allaria.R;
import com.allaria.api.MtApi;
import com.allaria.base.BaseActivity;
import com.allaria.base.BaseApplication;
import com.allaria.bean.LoginBean;
import com.allaria.ui.calendar.activity.MainActivity111;
import com.allaria.ui.mine.XyTvActivity;
import com.allaria.util.ActivityManager1;
import com.allaria.util.SPUtils;
import com.allaria.util.only.DeviceUuidFactory;
import com.allaria.view.StatusBarUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginActivity extends BaseActivity {
    @BindView(R.id.phoneEt)
    EditText phoneEt;
    @BindView(R.id.passwordEt)
    EditText passwordEt;
    @BindView(R.id.forgetTv)
    TextView forgetTv;
    @BindView(R.id.sendLogin)
    TextView sendLogin;
    @BindView(R.id.sendIv1)
    ImageView sendIv1;
    @BindView(R.id.registeredTv)
    TextView registeredTv;
    @BindView(R.id.XyTv)
    TextView XyTv;
    /**
     * Form-ready flag, set only by the two watchers: 1 when the password has at least 6 characters
     * and the phone is non-empty, otherwise 0.
     */
    int type = 0;
    private DeviceUuidFactory uuidFactory;
    private ProgressDialog dialog;
    /**
     * Privacy consent state: 1 means not yet agreed, so login shows a toast and stops; 2 means
     * agreed. The image click flips between them.
     */
    int SendType = 1;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.tx9));
        ButterKnife.bind(this);

        /**
         * 设置字体颜色
         * */
        SpannableStringBuilder builder1 = new SpannableStringBuilder(XyTv.getText().toString());
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(getResources().getColor(R.color.blue));
        // Colors characters 4 through 13 of the agreement text blue, since the end index 14 is
        // exclusive; the layout string must be at least 14 characters long or setSpan throws.
        builder1.setSpan(colorSpan1, 4, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        XyTv.setText(builder1);

        forgetTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginActivity.this, ForgetActivity.class));
            }
        });
        // Opens the agreement screen whose link text was colored above.
        XyTv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, XyTvActivity.class);
                startActivity(intent);
            }
        });

        uuidFactory = new DeviceUuidFactory(this);

        //获取跳转过来的手机号
        if (!TextUtils.isEmpty(getIntent().getStringExtra("phone"))) {
            // The text is set before the watchers below are added, so a prefilled phone leaves
            // type at 0, and the button stays disabled until the user edits a field.
            phoneEt.setText(getIntent().getStringExtra("phone"));
        }

        /**
         * sessionId   当sessionId存在的时候直接进入主页
         * */
        if (!TextUtils.isEmpty((String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""))) {

            // A stored session id means the user is already logged in, so this clears the back
            // stack, finishes this screen and opens the main screen. onCreate still runs to the
            // end and registers the listeners on the finishing activity.
            ActivityManager1.closeAllActivity();
            finish();
            startActivity(new Intent(this, MainActivity111.class));

        }
        /**
         * 注册
         * */
        registeredTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(LoginActivity.this, RegisteredAcitivity.class));
            }
        });

        /**
         * 隐私协议是否同意
         */
        sendIv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap swaps the icon and flips consent; for example, 1 becomes 2, shows
                // ic_duiduidui1 and unblocks login.
                if (SendType == 1) {
                    sendIv1.setImageResource(R.mipmap.ic_duiduidui1);
                    SendType = 2;
                } else if (SendType == 2) {
                    sendIv1.setImageResource(R.mipmap.ic_duiduidui);
                    SendType = 1;
                }
            }
        });
        /**
         * 登录
         * */
        sendLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Consent is checked first, so with SendType 1 the toast appears even when the
                // form is complete; with consent but type 0 the tap does nothing.
                if (SendType==1){
                    Toast.makeText(LoginActivity.this, "请认真阅读隐私政策，点击同意隐私政策后再进行登录", Toast.LENGTH_SHORT).show();
                }else if (type == 1) {
                    MtApi api = RisHttp.createApi(MtApi.class);
                    // Arguments go password first, then phone, then the device UUID made into a
                    // string by concatenation, where a null becomes "null". The request runs on an
                    // IO thread and its callbacks arrive on the main thread.
                    api.login(passwordEt.getText().toString(), phoneEt.getText().toString(),
                            DeviceUuidFactory.getUuid() + "").subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new RisSubscriber<LoginBean>() {
                                @Override
                                public void onSuccess(LoginBean loginBean) {
                                    /**
                                     * sessionId 保存在全局
                                     * */
                                    SPUtils.put(BaseApplication.getInstance(), "sessionId", loginBean.getSessionid());
                                    ActivityManager1.closeAllActivity();
                                    finish();
                                    // Opens the launcher entry of a separate app by package name
                                    // instead of this app's main screen.
                                    Intent resolveIntent = getPackageManager().getLaunchIntentForPackage("com.renbetor.yysh");
                                    startActivity(resolveIntent);
                                }

                                @Override
                                public void onFail(String msg) {
                                    // Concatenating with "" turns a null message into "null", so
                                    // the toast always gets text.
                                    Toast.makeText(LoginActivity.this, msg + "", Toast.LENGTH_SHORT).show();
                                }
                            });
                }

            }
        });


        /**
         * 密码监听器
         * */
        passwordEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: a filled phone and the password "12345" give length 5 < 6, so the
                // button gets shape_tx9 and type 0; a sixth character switches it to shape_whirt1
                // and type 1.
                if (s.length() > 0) {
                    if (s.length() < 6) {
                        sendLogin.setBackgroundResource(R.drawable.shape_tx9);
                        type = 0;
                    } else {
                        // Re-reads the phone field because this watcher fires only on password
                        // edits.
                        if (!TextUtils.isEmpty(phoneEt.getText().toString())) {
                            sendLogin.setBackgroundResource(R.drawable.shape_whirt1);
                            type = 1;
                        } else {
                            sendLogin.setBackgroundResource(R.drawable.shape_tx9);
                            type = 0;
                        }
                    }

                } else {
                    sendLogin.setBackgroundResource(R.drawable.shape_tx9);
                    type = 0;
                }
            }
        });
        /**
         * 手机号监听
         * */
        phoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    // Mirrors the password watcher from the phone side; passwordEt.length() is the
                    // current password length, so a phone edit alone can enable login once a
                    // six-character password is present.
                    if (passwordEt.length() < 6) {
                        sendLogin.setBackgroundResource(R.drawable.shape_tx9);
                        type = 0;
                    } else {
                        if (!TextUtils.isEmpty(passwordEt.getText().toString())) {
                            sendLogin.setBackgroundResource(R.drawable.shape_whirt1);
                            type = 1;
                        } else {
                            sendLogin.setBackgroundResource(R.drawable.shape_tx9);
                            type = 0;
                        }
                    }

                } else {
                    // Clearing the phone always disables login, whatever the password.
                    sendLogin.setBackgroundResource(R.drawable.shape_tx9);
                    type = 0;
                }
            }
        });
    }
}
