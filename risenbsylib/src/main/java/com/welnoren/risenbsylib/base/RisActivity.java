/*
 * Base activity for the app's screens. Subclasses supply the four title methods, and this class
 * adds status-bar helpers that forward to StatusBarCompat, each returning this so they chain with
 * the title calls. It also keeps one progress dialog for the activity and dismisses it in
 * onDestroy.
 */
package com.welnoren.risenbsylib.base;

import android.app.ProgressDialog;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.welnoren.risenbsylib.statusbar.StatusBarCompat;

/**
 * 所有页面的基类. The title bar lives in each app's layouts, so the app's BaseActivity supplies
 * the title helpers; each returns this so calls chain: showTitle("..").withBack().
 */
public abstract class RisActivity extends AppCompatActivity {
    /**
     * Created on the first showProgressDialog and reused afterwards, so a second call changes the
     * message of the dialog already shown instead of stacking a new one.
     */
    private ProgressDialog progressDialog;

    public abstract RisActivity showTitle(String text);

    public abstract RisActivity withBack();

    public abstract RisActivity withRightText(String text, View.OnClickListener onClickListener);

    public abstract RisActivity withRightIcon(int resId, View.OnClickListener onClickListener);

    public RisActivity dissmissStatusBar() {
        StatusBarCompat.translucentStatusBar(this);
        return this;
    }

    /**
     * colorResId is a color resource id, not a color value; ContextCompat resolves it to the ARGB
     * value before it reaches the window.
     */
    public RisActivity changeStatusBarColor(int colorResId) {
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, colorResId));
        return this;
    }

    public void showProgressDialog(String message, boolean cancelable) {
        // A finishing activity may no longer have a window the dialog can attach to, so the
        // request is dropped silently.
        if (isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.setMessage(message);
        progressDialog.setCancelable(cancelable);
        progressDialog.show();
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the dialog does not outlive the activity's window.
        dismissProgressDialog();
        super.onDestroy();
    }
}
