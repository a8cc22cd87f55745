/*
 * Shows a fixed text screen: sets the status-bar colour and the title, fills the content view from
 * a string resource, and closes on the back row.
 */
package com.allaria.ui.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.allaria.R;
import com.allaria.base.BaseActivity;
import com.allaria.view.StatusBarUtil;

/**
 * 用户协议与隐私政策: shows the agreement text, opened from the first-run dialog, the login screen
 * and the settings.
 */
public class XyTvActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xy_tv);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.tx9));
        ((TextView) findViewById(R.id.title)).setText("用户协议与隐私政策");
        ((TextView) findViewById(R.id.xyContentTv)).setText(R.string.user_agreement);
        ((RelativeLayout) findViewById(R.id.back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back row simply closes the screen; nothing is recorded about the text having
                // been read.
                finish();
            }
        });
    }
}
