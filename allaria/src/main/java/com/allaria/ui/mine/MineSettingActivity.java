/*
 * Settings screen that shows the app version, opens XyTvActivity, logs the user out and accepts
 * feedback text. onCreate sets the layout, binds the views, tints the status bar and attaches the
 * listeners; no state is shared between them. Logout clears the stored "sessionId", closes the
 * activities tracked by ActivityManager1, then starts LoginActivity.
 */
package com.allaria.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.allaria.R;
import com.allaria.base.BaseActivity;
import com.allaria.ui.login.LoginActivity;
import com.allaria.util.ActivityManager1;
import com.allaria.util.CommonUtil;
import com.allaria.util.SPUtils;
import com.allaria.view.StatusBarUtil;

/**
 * 设置
 */
public class MineSettingActivity extends BaseActivity  {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.tuichuTv)
    TextView tuichuTv;
    @BindView(R.id.notify_password111)
    RelativeLayout notify_password111;
    @BindView(R.id.yjsend)
    TextView yjsend;
    @BindView(R.id.lxname6)
    EditText lxname6;
    @BindView(R.id.tuichuTv11)
    TextView tuichuTv11;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_d_mine_setting);
        // Must come after setContentView, because binding searches the content view for the
        // annotated ids.
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.tx9));
        title.setText("设置");
        // The label text is built from the version name that CommonUtil.getAppVersionName returns.
        tuichuTv11.setText("蜜糖薪意当前版本为:"+ CommonUtil.getAppVersionName());

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        notify_password111.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MineSettingActivity.this,XyTvActivity.class);
                startActivity(intent);
            }
        });

        tuichuTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.Toast("退出登录，请重新登录");
                // After removal, later requests that read "sessionId" get their empty default.
                SPUtils.remove(MineSettingActivity.this, "sessionId");
                // Runs before LoginActivity is started, so the login screen is opened only after
                // the tracked activities are closed.
                ActivityManager1.closeAllActivity();
                Intent intent = new Intent(MineSettingActivity.this, LoginActivity.class);
                startActivity(intent);
            }
        });
        yjsend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             // The text is trimmed, so input of only spaces counts as empty and shows the error
             // toast. Any other input shows the thank-you toast and closes the screen.
             if(!TextUtils.isEmpty(lxname6.getText().toString().trim())){
                 Toast.makeText(MineSettingActivity.this, "用户反馈意见已发送,感谢您的建议", Toast.LENGTH_SHORT).show();
                 finish();
             }else{
                 Toast.makeText(MineSettingActivity.this, "用户反馈不能为空", Toast.LENGTH_SHORT).show();
             }
            }
        });
    }
}
