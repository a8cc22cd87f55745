/*
 * Drives the sign-in screen: it validates a phone number and password, calls the login API and
 * sends the user on to one of several screens depending on the response. When the response needs
 * no further setup, it registers a push alias, signs into the chat client and then runs Login,
 * which stores the profile and opens the main screen. A second button requests an SMS verification
 * code and locks itself behind a countdown. The shared ProgressDialog field is set by each network
 * request and cleared through dismiss() in every callback and in onDestroy.
 */
package com.renbetor.yysh.ui.register;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.renbetor.yysh.R;
import com.renbetor.yysh.api.login.LoginApi;
import com.renbetor.yysh.base.BaseActivity;
import com.renbetor.yysh.base.BaseApplication;
import com.renbetor.yysh.bean.EmptyBean;
import com.renbetor.yysh.bean.login.LoginBean;
import com.renbetor.yysh.huanxin.DemoHelper;
import com.renbetor.yysh.huanxin.db.UserDao;
import com.renbetor.yysh.ui.MainActivity1;
import com.renbetor.yysh.util.ComplexUtil;
import com.renbetor.yysh.util.CountdownUtil;
import com.renbetor.yysh.util.SPUtils;
import com.renbetor.yysh.view.AccountSuccessDialog;
import com.renbetor.yysh.view.OrtherLoginDialog;
import com.renbetor.yysh.view.StatusBarUtil;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;

import java.util.Set;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Also receives the centre-button click from AccountSuccessDialog through
 * OnCenterItemClickListener and uses it to close the conflict dialog.
 */
public class LoginAndRegisterActivity extends BaseActivity implements AccountSuccessDialog.OnCenterItemClickListener {
    @BindView(R.id.register_commit_code)
    TextView commit_code;
    @BindView(R.id.forget_password)
    TextView forget_password;
    @BindView(R.id.register_button)
    TextView register_button;
    @BindView(R.id.login_button)
    TextView login;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.account_number)
    EditText account_number;
    /**
     * Busy indicator, replaced on each login or code request, so only the latest one is tracked
     * and later closed by dismiss().
     */
    private ProgressDialog dialog;
    /**
     * Created only when the activity was started with the "conflict" extra, so it stays null
     * otherwise.
     */
    private OrtherLoginDialog ortherDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_register);
        // Binding must happen after setContentView so the @BindView fields resolve against the
        // inflated layout before initView attaches listeners to them.
        ButterKnife.bind(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.title_yellow));
        initView();
        // Runs after initView, so the conflict dialog appears on top of the fully set-up screen.
        ortherLogin();
    }

    private void initVideoView() {
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void ortherLogin() {
        // Compares the extra against the literal "conflict"; a missing extra or any other value
        // shows nothing.
        if (getIntent().getStringExtra("conflict") != null && getIntent().getStringExtra("conflict").equals("conflict")) {
            ortherDialog = new OrtherLoginDialog(this, R.layout.dialog_orther_login);
            ortherDialog.show();
        }
    }


    private void initView() {
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkFormat()) {
                    // Shown only after checkFormat passes, so a rejected form never leaves a
                    // spinner on screen.
                    dialog = ProgressDialog.show(LoginAndRegisterActivity.this, "请稍后", "");
                    // Both fields are trimmed before sending, while checkFormat judged the
                    // untrimmed text.
                    RisHttp.createApi(LoginApi.class)
                            .login(account_number.getText().toString().trim(), password.getText().toString().trim())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new RisSubscriber<LoginBean>() {

                                @Override
                                public void onSuccess(LoginBean t) {
                                    // The response field getSdx picks the route: 1 clears the
                                    // password and opens PerfectPhoneActivity, 2 opens
                                    // PerfectCompanyActivity, and any other value runs the full
                                    // sign-in below.
                                    if (t != null && t.getSdx() == 1) {
                                        dismiss();
                                        password.setText("");
                                        startActivity(new Intent(LoginAndRegisterActivity.this, PerfectPhoneActivity.class));

                                    } else if (t != null && t.getSdx() == 2) {
                                        // Passes the trimmed phone number along as the "phone"
                                        // extra for the next screen to read.
                                        Intent intent = new Intent(LoginAndRegisterActivity.this, PerfectCompanyActivity.class);
                                        intent.putExtra("phone", account_number.getText().toString().trim());
                                        startActivity(intent);
                                        dismiss();
                                    } else {
                                        // The push alias is set to the session id returned by the
                                        // server; its result callback is left empty, so the
                                        // outcome is not checked.
                                        JPushInterface.setAlias(LoginAndRegisterActivity.this, t.getSessionid(), new TagAliasCallback() {
                                            @Override
                                            public void gotResult(int i, String s, Set<String> set) {

                                            }
                                        });
                                        // Chat sign-in uses the hxid from the login response; both
                                        // callbacks below end in Login(t), so the main screen
                                        // opens whether or not the chat server accepts it.
                                        EMClient.getInstance().login(t.getHxid(), "CHAT_PASSWORD_PLACEHOLDER", new EMCallBack() {//回调
                                            @Override
                                            public void onSuccess() {
                                                Log.d("huanxin", "登录聊天服务器成功");
                                                // Login finishes this activity before the group,
                                                // conversation and nickname loading that follows it
                                                // starts.
                                                Login(t);
                                                EMClient.getInstance().groupManager().loadAllGroups();
                                                EMClient.getInstance().chatManager().loadAllConversations();
                                                // Pushes the nickname held in
                                                // BaseApplication.currentUserNick to the chat push
                                                // service; a false return is only logged.
                                                boolean updatenick = EMClient.getInstance().pushManager().updatePushNickname(
                                                        BaseApplication.currentUserNick.trim());
                                                if (!updatenick) {
                                                    Log.e("LoginActivity", "update current user nick fail");
                                                }
                                                // Starts an asynchronous fetch of the current user's
                                                // profile through the chat helper once the session
                                                // is live.
                                                DemoHelper.getInstance().getUserProfileManager().asyncGetCurrentUserInfo();
                                            }

                                            @Override
                                            public void onProgress(int progress, String status) {

                                            }

                                            @Override
                                            public void onError(int code, String message) {
                                                Log.d("huanxin", "登录聊天服务器失败");
                                                // The user is still signed into the app even though
                                                // chat sign-in failed; the spinner is closed only
                                                // while the activity is not finishing and the dialog
                                                // is visible.
                                                Login(t);
                                                if (!LoginAndRegisterActivity.this.isFinishing() && dialog.isShowing()) {
                                                    dismiss();
                                                }
                                            }
                                        });
                                    }
                                }

                                @Override
                                public void onFail(String msg) {
                                    // The dialog is closed before the toast so the failure message
                                    // is not hidden behind it; the empty-string prefix turns a
                                    // null msg into the text "null".
                                    dismiss();
                                    Toast.makeText(LoginAndRegisterActivity.this, "" + msg, Toast.LENGTH_SHORT).show();
                                }

                            });
                }
            }
        });

        commit_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the mobile-format check is applied here; the password fields are not
                // required to request a code.
                if (ComplexUtil.isMobile(account_number.getText().toString().trim())) {
                    dialog = ProgressDialog.show(LoginAndRegisterActivity.this, "请稍后", "");
                    // The second argument "1" is sent as given to getCode.
                    RisHttp.createApi(LoginApi.class)
                            .getCode(account_number.getText().toString().trim(), "1")
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new RisSubscriber<EmptyBean>() {//订阅
                                @Override
                                public void onSuccess(EmptyBean t) {
                                    dismiss();
                                    Toast.makeText(LoginAndRegisterActivity.this, "发送成功请注意查收", Toast.LENGTH_SHORT).show();
                                    // The button stays disabled for the whole countdown so the
                                    // code cannot be requested twice at once.
                                    commit_code.setEnabled(false);
                                    // The listener writes the remaining value as, for example,
                                    // "42s" on each tick, and once it reports 0 it re-enables the
                                    // button and restores the "获取验证码" label.
                                    new CountdownUtil(0, 1, 60, new CountdownUtil.CountdownListener() {
                                        @Override
                                        public void currentTime(int currentTime) {
                                            commit_code.setText(currentTime + "s");
                                            if (currentTime == 0) {
                                                commit_code.setEnabled(true);
                                                commit_code.setText("获取验证码");
                                            }
                                        }
                                    }).start();

                                }

                                @Override
                                public void onFail(String msg) {

                                    dismiss();
                                    Toast.makeText(LoginAndRegisterActivity.this, "" + msg, Toast.LENGTH_SHORT).show();
                                }
                            });
                } else {
                    // Shows the same format message that checkFormat uses, without opening a
                    // dialog or starting a request.
                    Toast.makeText(LoginAndRegisterActivity.this, "手机格式不正确", Toast.LENGTH_SHORT).show();
                }

            }
        });
        register_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginAndRegisterActivity.this, RegisterActivity.class);
                startActivity(intent);

            }
        });
        forget_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginAndRegisterActivity.this, ForgetPasswordActivity.class));
            }
        });
    }

    /**
     * Stores the signed-in profile, then opens MainActivity1 and finishes this screen so Back does
     * not return to login.
     */
    private void Login(LoginBean t) {
        DemoHelper.getInstance().setCurrentUserName(t.getHxid());
        UserDao userDao = new UserDao(this);
        // Writes the user's own hxid, name and picture into the local chat user table so the chat
        // screens can show them.
        userDao.saveMySelfInfo(t.getHxid(), t.getName(), t.getPicture());
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("UserInfo", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("sessionId", t.getSessionid());
        // The values needed after sign-in are saved through SPUtils, which the editor lines above
        // it do not commit.
        SPUtils.put(getApplicationContext(), "sessionId", t.getSessionid());
        SPUtils.put(getApplicationContext(), "huanxinId", t.getHxid());
        // The phone saved is the trimmed text still in the field, not a value returned by the
        // server.
        SPUtils.put(getApplicationContext(), "phone", account_number.getText().toString().trim());
        // Empty or null profile fields are stored as "" so later reads get a string rather than
        // nothing.
        SPUtils.put(getApplicationContext(), "name", !TextUtils.isEmpty(t.getName()) ? t.getName() : "");
        SPUtils.put(getApplicationContext(), "depname", !TextUtils.isEmpty(t.getDepname()) ? t.getDepname() : "");
        SPUtils.put(getApplicationContext(), "emposname", !TextUtils.isEmpty(t.getEmposname()) ? t.getEmposname() : "");
        SPUtils.put(getApplicationContext(), "picture", !TextUtils.isEmpty(t.getPicture()) ? t.getPicture() : "");
        // Only whether the server returned a password is recorded: "1" when non-empty, ""
        // otherwise; the password itself is not stored.
        SPUtils.put(getApplicationContext(), "password", !TextUtils.isEmpty(t.getPassword()) ? "1" : "");
        SPUtils.put(getApplicationContext(), "ismanager", !TextUtils.isEmpty(t.getIsmanager()) ? t.getIsmanager() : "");
        Intent intent = new Intent(this, MainActivity1.class);
        startActivity(intent);
        finish();

    }

    /**
     * Checks run in a fixed order and only the first failure is shown: an empty account, an empty
     * password, a length outside 6 to 16 (for example 5 characters fails, 6 passes) and then the
     * mobile format.
     */
    private boolean checkFormat() {
        boolean flag = false;
        String account = account_number.getText().toString();
        String passwords = password.getText().toString();
        if (TextUtils.isEmpty(account)) {
            Toast.makeText(this, "账号不能为空", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(passwords)) {
            Toast.makeText(this, "密码不能为空", Toast.LENGTH_SHORT).show();
        } else if (passwords.length() < 6 || passwords.length() > 16) {
            Toast.makeText(this, "密码长度应为6-16位字母或数字", Toast.LENGTH_SHORT).show();
        } else if (!ComplexUtil.isMobile(account)) {
            Toast.makeText(this, "手机格式不正确", Toast.LENGTH_SHORT).show();
        } else {
            flag = true;
        }

        return flag;
    }

    @Override
    public void OnCenterItemClick() {
        // Assumes the conflict dialog was shown, since ortherDialog is only assigned in
        // ortherLogin.
        ortherDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Closes any spinner still showing so it does not outlive the activity that owns its
        // window.
        dismiss();
    }

    /**
     * Safe to call repeatedly: it does nothing when no dialog was created or it is already closed.
     */
    private void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

}
