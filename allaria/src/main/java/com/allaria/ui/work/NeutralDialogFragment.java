package com.allaria.ui.work;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;

/**
 * A message dialog with one neutral button, e.g. the clock-in screen's "connect to Wi-Fi" hint.
 */
public class NeutralDialogFragment extends DialogFragment {
    private String title;
    private String message;
    private String buttonText;
    private DialogInterface.OnClickListener onClickListener;

    public void show(String title, String message, String buttonText,
                     DialogInterface.OnClickListener onClickListener, FragmentManager fragmentManager) {
        this.title = title;
        this.message = message;
        this.buttonText = buttonText;
        this.onClickListener = onClickListener;
        show(fragmentManager, "NeutralDialogFragment");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored by the system, the caller's texts and listener are gone; the caller shows a new
        // one when it resumes, so this one is removed.
        if (savedInstanceState != null) {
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
                .setNeutralButton(buttonText, onClickListener)
                .create();
    }
}
