/*
 * Shows an alert with a title, a message and a single neutral button. The public show stores the
 * four values in fields and then shows the fragment under a fixed tag. onCreateDialog builds the
 * AlertDialog from those fields, so the values must be set through this show method, not the
 * inherited one.
 */
package com.renbetor.yysh.ui.work;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
        show(manager, "NeutralDialogFragment");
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
