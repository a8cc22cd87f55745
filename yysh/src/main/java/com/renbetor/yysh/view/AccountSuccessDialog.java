/*
 * Untitled dialog built from a caller's layout, which must contain dialog_sure; its click goes to
 * the listener when one is set and otherwise closes the dialog.
 */
package com.renbetor.yysh.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import com.renbetor.yysh.R;

/**
 * 提示框(如记账成功): 点"确定"交给OnCenterItemClickListener
 */
public class AccountSuccessDialog extends Dialog {
    private OnCenterItemClickListener listener;

    public AccountSuccessDialog(Context context, int layoutResID) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutResID);
        findViewById(R.id.dialog_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a listener set the dialog does not dismiss itself, so the listener must
                // call dismiss() when it is done.
                if (listener != null) {
                    listener.OnCenterItemClick();
                } else {
                    dismiss();
                }
            }
        });
    }

    public void setOnCenterItemClickListener(OnCenterItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnCenterItemClickListener {
        void OnCenterItemClick();
    }
}
