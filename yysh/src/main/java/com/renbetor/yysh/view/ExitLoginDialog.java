/*
 * Untitled two-button confirm dialog built from a caller's layout, which must contain dialog_exit
 * and dialog_cancel; each button reports to the exitInterface set on the dialog.
 */
package com.renbetor.yysh.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import com.renbetor.yysh.R;

/**
 * 退出登录确认: "退出"调exit(),"取消"调cancel()
 */
public class ExitLoginDialog extends Dialog {
    private exitInterface exitInterface;

    public ExitLoginDialog(Context context, int layoutResID) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutResID);
        findViewById(R.id.dialog_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The exit button always closes the dialog before calling exit(), whether or not a
                // callback is set.
                dismiss();
                if (exitInterface != null) {
                    exitInterface.exit();
                }
            }
        });
        findViewById(R.id.dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel leaves closing to the callback when one is set, so cancel() must dismiss
                // the dialog itself.
                if (exitInterface != null) {
                    exitInterface.cancel();
                } else {
                    dismiss();
                }
            }
        });
    }

    public void setExitInterface(exitInterface exitInterface) {
        this.exitInterface = exitInterface;
    }

    public interface exitInterface {
        void exit();

        void cancel();
    }
}
