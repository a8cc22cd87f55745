/*
 * Lets the user change the login password. The confirm button runs checkCommit on the two password
 * fields. Only if that passes does it send the session id, the old password and the new password
 * through LoginApi.modifyloginpassword on the io scheduler. A progress dialog covers the request:
 * success shows a toast and closes the screen, and failure shows the returned message and keeps
 * the screen open.
 */
package com.renbetor.yysh.ui.mine;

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
import com.renbetor.yysh.util.SPUtils;
import com.renbetor.yysh.view.StatusBarUtil;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 修改登录密码页面
 */
public class ChangePasswordLoginActivity extends BaseActivity {
    @BindView(R.id.old_number)
    EditText old_number;// 原密码

    @BindView(R.id.new_number)
    EditText new_number;// 新密码

    @BindView(R.id.button_sure)
    TextView button_sure;

    /**
     * Set when a request starts and closed by both callbacks.
     */
    private ProgressDialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password_login);
        ButterKnife.bind(this);
        showTitle("修改登录密码").withBack();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.title_yellow));
        initView();
    }

    private void initView() {
        button_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkCommit()) {
                    // Each tap that passes validation shows a new dialog and sends a new request.
                    dialog = ProgressDialog.show(ChangePasswordLoginActivity.this, "请稍后", "");
                    // The passwords are sent as entered; the trimming in checkCommit applies only
                    // to the checks.
                    RisHttp.createApi(LoginApi.class)
                            .modifyloginpassword((String) SPUtils.get(getApplicationContext(), "sessionId", ""), old_number.getText().toString(), new_number.getText().toString())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new RisSubscriber<EmptyBean>() {
                                @Override
                                public void onSuccess(EmptyBean t) {
                                    Toast.makeText(ChangePasswordLoginActivity.this, "设置成功", Toast.LENGTH_SHORT).show();
                                    finish();
                                    dialog.dismiss();
                                }

                                @Override
                                public void onFail(String msg) {
                                    dialog.dismiss();
                                    Toast.makeText(ChangePasswordLoginActivity.this, "" + msg, Toast.LENGTH_SHORT).show();
                                }
                            });
                }
            }
        });
    }

    /**
     * Runs four checks in order and stops at the first that fails, with one toast: old password
     * empty, old password shorter than 6, new password empty, new password shorter than 6. Lengths
     * are counted after trim, so "  12345 " counts as 5 and fails. Returns true only when all four
     * checks pass.
     */
    private boolean checkCommit() {
        boolean temp = false;
        if (TextUtils.isEmpty(old_number.getText().toString().trim())) {
            Toast.makeText(this, "原密码不能为空", Toast.LENGTH_SHORT).show();
        } else if (old_number.getText().toString().trim().length() < 6) {
            Toast.makeText(this, "原密码长度小于6位", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(new_number.getText().toString().trim())) {
            Toast.makeText(this, "新密码不能为空", Toast.LENGTH_SHORT).show();
        } else if (new_number.getText().toString().trim().length() < 6) {
            Toast.makeText(this, "新密码长度小于6位", Toast.LENGTH_SHORT).show();
        } else {
            temp = true;
        }
        return temp;
    }
}
