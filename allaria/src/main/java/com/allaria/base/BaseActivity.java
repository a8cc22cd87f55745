/*
 * Base for the app's activities on top of RisActivity. onCreate locks portrait orientation and
 * caches the input method service. The chained title-bar builders work on the shared titleBar
 * layout ids. The class also offers toast and keyboard helpers, and each resume warns with a long
 * toast when no network is connected. The builders share isTitleShow, so showTitle must run before
 * withBack, withRightText or withRightIcon, which do nothing otherwise.
 */
package com.allaria.base;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.welnoren.risenbsylib.base.RisActivity;
import com.welnoren.risenbsylib.statusbar.StatusBarCompat;
import com.welnoren.risenbsylib.util.ToastUtils;
import com.allaria.R;

public class BaseActivity extends RisActivity {
    protected InputMethodManager inputMethodManager;//隐藏软件盘
    /**
     * Set only by showTitle and never reset. It gates the back button and the right-side text and
     * icon.
     */
    private boolean isTitleShow = false;
    public void setNoTitleBar() {
        // Needs a theme that provides a support action bar.
        this.getSupportActionBar().hide();
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置活动横竖屏显示
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
    }

    @Override
    public RisActivity showTitle(String text) {
        // The subclass layout must contain the titleBar and title ids, otherwise findViewById
        // returns null and these calls throw.
        findViewById(R.id.titleBar).setVisibility(View.VISIBLE);
        TextView title = (TextView) findViewById(R.id.title);
        title.setVisibility(View.VISIBLE);
        title.setText(text);
        isTitleShow = true;
        return this;
    }

    @Override
    public RisActivity withBack() {
        if (isTitleShow) {
            RelativeLayout back = (RelativeLayout) findViewById(R.id.back);
            back.setVisibility(View.VISIBLE);
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }
        return this;
    }

    @Override
    public RisActivity dissmissStatusBar() {
        StatusBarCompat.translucentStatusBar(this);
        // Lets content extend under the translucent status bar and asks for dark status bar icons.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN|View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        return this;
    }

    @Override
    public RisActivity changeStatusBarColor(int textResId) {
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, textResId));
        // Sets the visibility flags to only the light status bar flag. This drops a fullscreen
        // layout flag left by dissmissStatusBar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        return this;
    }

    @Override
    public RisActivity withRightText(String text, View.OnClickListener onClickListener) {
        if (isTitleShow) {
            TextView rightText = (TextView) findViewById(R.id.rightText);
            rightText.setVisibility(View.VISIBLE);
            rightText.setText(text);
            rightText.setOnClickListener(onClickListener);
        }
        return this;
    }

    @Override
    public RisActivity withRightIcon(int resId, View.OnClickListener onClickListener) {
        if (isTitleShow) {
            ImageView rightIcon1 = (ImageView) findViewById(R.id.rightIcon1);
            rightIcon1.setVisibility(View.VISIBLE);
            rightIcon1.setImageResource(resId);
            rightIcon1.setOnClickListener(onClickListener);
        }
        return this;
    }

    /**
     * Shows the toast with the base context rather than the activity itself.
     */
    protected void makeText(String content) {
        ToastUtils.show(getBaseContext(), content);
    }


    //隐藏软件盘方法

    protected void hideSoftKeyboard() {
        // Does nothing when the window's soft input mode is exactly SOFT_INPUT_STATE_HIDDEN.
        // Otherwise it hides the keyboard only if some view has focus, because the window token
        // comes from that view.
        if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getCurrentFocus() != null)
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onResume(){
        super.onResume();
        BaseActivity.this.checkNetwork(this);
        if (checkNetwork(this) == false){
            // The toast is posted to the main looper, so it appears after onResume has returned.
            new Handler(getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(BaseActivity.this, "网络连接失败,请连接网络！", Toast.LENGTH_LONG).show();
                }
            });
        }
    }


    /**
     * Reports a connection only when an active network exists and says it is connected. No active
     * network gives false.
     */
    private boolean checkNetwork(Context context) {
        ConnectivityManager conn = (ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo net = conn.getActiveNetworkInfo();
        return net != null && net.isConnected();
    }
}
