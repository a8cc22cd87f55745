/*
 * Untitled notice dialog built from a caller's layout, which must contain dialog_sure because its
 * click listener is set at construction; tapping it only closes the dialog.
 */
package com.renbetor.yysh.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import com.renbetor.yysh.R;

/**
 * 账号在其他设备登录的提示,点"确定"关闭
 */
public class OrtherLoginDialog extends Dialog {
    public OrtherLoginDialog(Context context, int layoutResID) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutResID);
        findViewById(R.id.dialog_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
