/*
 * Shows an AlertDialog with a title, a message and one neutral button. The texts and the button
 * listener are passed into the show overload, which stores them in plain fields and then adds the
 * fragment under a fixed tag. They are not kept in arguments or saved state.
 */
package com.renbetor.yysh.ui.work;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;

/**
 * 只有一个中性按钮的提示框(如未连接WIFI时提示去连接)。点击按钮交给调用方的监听,然后关闭。
 */
public class NeutralDialogFragment extends DialogFragment {
    private String title;
    private String message;
    private String neutralText;
    private DialogInterface.OnClickListener neutralListener;

    public void show(String title, String message, String neutralText,
                     DialogInterface.OnClickListener neutralListener, FragmentManager manager) {
        this.title = title;
        this.message = message;
        this.neutralText = neutralText;
        this.neutralListener = neutralListener;
        // The fields must be assigned before this call, because onCreateDialog reads them.
        show(manager, "NeutralDialogFragment");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 页面重建时,调用方给的文字和监听已不在;调用方onResume时会重新提示,这个恢复的就不再显示
        if (savedInstanceState != null) {
            // Turning off showsDialog stops a dialog being built from the now-null fields while
            // the restored instance removes itself.
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setMessage(message)
                .setNeutralButton(neutralText, neutralListener)
                .create();
    }
}
