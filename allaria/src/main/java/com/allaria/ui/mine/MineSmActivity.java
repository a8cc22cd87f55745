/*
 * Shows a web page whose address comes in the "Uri" extra, inside an X5WebView under a titled bar
 * with a back control. An empty or missing address leaves the view blank.
 */
package com.allaria.ui.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.allaria.R;
import com.allaria.base.BaseActivity;
import com.allaria.view.StatusBarUtil;
import com.allaria.view.X5WebView;

/**
 * Real-name authentication and contract pages of the mine tab: loads the address handed over in
 * the "Uri" extra, which MineFragment got from getKglSessionRealName or getKglSessionContract.
 */
public class MineSmActivity extends BaseActivity {
    @BindView(R.id.saaView)
    X5WebView webView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_sm);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.tx9));
        showTitle("实名认证与合同").withBack();
        String uri = getIntent().getStringExtra("Uri");
        if (!TextUtils.isEmpty(uri)) {
            webView.loadUrl(uri);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first walks through the page history and leaves the screen only when no earlier
        // page remains.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
