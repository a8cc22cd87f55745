/*
 * Shows the about screen: sets the layout, a titled header with a back action and the status bar
 * color, then fills the version text view with the version name that CommonUtil returns.
 */
package com.renbetor.yysh.ui.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.renbetor.yysh.R;
import com.renbetor.yysh.base.BaseActivity;
import com.renbetor.yysh.util.CommonUtil;
import com.renbetor.yysh.view.StatusBarUtil;

/**
 * 关于我们
 */
public class AboutMineActivity extends BaseActivity {
    private TextView version_tv;//版本

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_abount_mine);
        showTitle("关于我们").withBack();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.title_yellow));
        version_tv = (TextView) findViewById(R.id.version_tv);
        // Concatenating with "" makes the argument a String, so a null version name would show as
        // the text "null".
        version_tv.setText("" + CommonUtil.getAppVersionName());
    }
}
