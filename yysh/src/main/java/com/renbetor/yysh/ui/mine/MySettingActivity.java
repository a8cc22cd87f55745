/*
 * Settings screen whose buttons open the password and phone-number change screens, or show a
 * confirm dialog for logging out. Confirming signs out of the Hyphenate chat client, calls JPush
 * to set an alias and clear notifications, clears stored preferences, and replaces all open
 * screens with the login screen.
 */
package com.renbetor.yysh.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.renbetor.yysh.R;
import com.renbetor.yysh.base.BaseActivity;
import com.renbetor.yysh.ui.register.LoginAndRegisterActivity;
import com.renbetor.yysh.util.ActivityManager1;
import com.renbetor.yysh.util.SPUtils;
import com.renbetor.yysh.view.ExitLoginDialog;
import com.renbetor.yysh.view.StatusBarUtil;

import java.util.Set;

public class MySettingActivity extends BaseActivity {

	/**
	 * Built once in onCreate and reused for every tap on exit.
	 */
	private ExitLoginDialog dialog;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_setting);
		ButterKnife.bind(this);
		showTitle("设置").withBack();
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		StatusBarUtil.setColor(this, getResources().getColor(R.color.title_yellow));
		initDialog();
	}

	private void initDialog() {
		dialog = new ExitLoginDialog(this, R.layout.dialog_exit_login);
		dialog.setExitInterface(new ExitLoginDialog.exitInterface() {
			@Override
			public void exit() {
				// logout is asynchronous; the steps below run straight away without waiting for
				// its callbacks, and onError is ignored.
				EMClient.getInstance().logout(true, new EMCallBack() {
					@Override
					public void onSuccess() {
						Log.d("huanxin", "退出成功");
					}

					@Override
					public void onProgress(int progress, String status) {
					}

					@Override
					public void onError(int code, String message) {
					}
				});

				//jpush注销登录
				JPushInterface.setAlias(getApplicationContext(), "", new TagAliasCallback() {
					@Override
					public void gotResult(int i, String s, Set<String> set) {

					}
				});
				JPushInterface.clearAllNotifications(getApplicationContext());

				// This step and the two after it run on every confirm, whether or not the chat
				// logout succeeds.
				SPUtils.clear(getApplicationContext());
				ActivityManager1.closeAllActivity();
				startActivity(new Intent(MySettingActivity.this, LoginAndRegisterActivity.class));
				// Closes every screen, as an expired session does, so Back on login leaves the app.
				finish();

			}

			@Override
			public void cancel() {
				// Cancel only dismisses; nothing has been signed out at this point.
				dialog.dismiss();
			}
		});
	}


	@OnClick({R.id.motify_select_password, R.id.motify_number, R.id.motify_login, R.id.exit})
	public void onclick(View view) {
		switch (view.getId()) {
			//修改密码
			case R.id.motify_select_password:
				startActivity(new Intent(this, MotifyPasswordActivity.class));
				break;
			//修改手机号
			case R.id.motify_number:
				startActivity(new Intent(this, MotifyNumberActivity.class));
				break;
			//修改登录密码
			case R.id.motify_login:
				startActivity(new Intent(this, ChangePasswordLoginActivity.class));
				break;
			//退出
			case R.id.exit:
				dialog.show();
				break;
		}
	}

}
