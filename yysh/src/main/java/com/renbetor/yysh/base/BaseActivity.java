/*
 * Base activity for the app: it locks the screen to portrait, keeps the InputMethodManager, and
 * fills RisActivity's title-bar builders from views in the subclass layout. showTitle must run
 * first, because it sets the flag that the other builders check. Without it, withBack,
 * withRightText and withRightIcon return without touching any view. Every builder returns this, so
 * calls can be chained.
 */
package com.renbetor.yysh.base;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renbetor.yysh.R;
import com.welnoren.risenbsylib.base.RisActivity;
import com.welnoren.risenbsylib.util.ToastUtils;

public class BaseActivity extends RisActivity {

    public void setNoTitleBar() {
        // getSupportActionBar() returns null when the theme has no action bar, so call this only
        // under a theme that has one.
        getSupportActionBar().hide();
    }
    /**
     * Set in onCreate, so hideSoftKeyboard works only after super.onCreate has run here.
     */
    protected InputMethodManager inputMethodManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //强制竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        inputMethodManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * Set only by showTitle and never cleared, so once a title is shown the builders stay enabled
     * for the life of the activity.
     */
    private boolean isTitleShow = false;

    @Override public RisActivity showTitle(String PageTitle){
        // Requires the content view to contain titleBar and title; otherwise findViewById returns
        // null and this line throws.
        findViewById(R.id.titleBar).setVisibility(View.VISIBLE);
        TextView v = (TextView)findViewById(R.id.title);
        v.setVisibility(View.VISIBLE);
        v.setText(PageTitle);
        isTitleShow = true;
        return this;
    }

    @Override public RisActivity withBack(){
        if (isTitleShow) {
            RelativeLayout v = (RelativeLayout)findViewById(R.id.back);
            v.setVisibility(View.VISIBLE);
            v.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    // The back view closes the current activity only; it does not navigate up the
                    // stack.
                    finish();
                }
            });
        }
        return this;
    }

    @Override public RisActivity withRightText(String rightText, View.OnClickListener clickListener){
        if (isTitleShow) {
            TextView v = (TextView)findViewById(R.id.rightText);
            v.setVisibility(View.VISIBLE);
            v.setText(rightText);
            v.setOnClickListener(clickListener);
        }
        return this;
    }

    @Override public RisActivity withRightIcon(int rightIconRes, View.OnClickListener clickListener){
        if (isTitleShow) {
            ImageView v = (ImageView)findViewById(R.id.rightIcon1);
            v.setVisibility(View.VISIBLE);
            v.setImageResource(rightIconRes);
            v.setOnClickListener(clickListener);
        }
        return this;
    }
    protected void makeText(String text) {
        // The toast is shown with the base context rather than the activity.
        ToastUtils.show(getBaseContext(),text);
    }

    /**
     * 隐藏软键盘
     */
    protected void hideSoftKeyboard() {
        // Does nothing when the window's soft input mode is exactly SOFT_INPUT_STATE_HIDDEN.
        if (this.getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            // Hiding needs the window token of a focused view; with nothing focused, the call is
            // skipped. HIDE_NOT_ALWAYS leaves a keyboard that was shown with SHOW_FORCED open.
            if(this.getCurrentFocus()!=null){
                /**隐藏软键盘**/
                    inputMethodManager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }
}
