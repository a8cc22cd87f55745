/*
 * Fragment base class with one progress dialog built on the host activity, reused across calls and
 * dropped together with the fragment's view.
 */
package com.welnoren.risenbsylib.base;

import android.app.ProgressDialog;
import android.support.v4.app.Fragment;

/**
 * Fragment 基类: the same progress dialog as RisActivity, shown over the host activity.
 */
public class RisFragment extends Fragment {
    private ProgressDialog progressDialog;

    public void showProgressDialog(String message, boolean cancelable) {
        // getActivity() is null while the fragment is detached, and a finishing host cannot show a
        // dialog, so both cases skip without error.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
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
    public void onDestroyView() {
        dismissProgressDialog();
        // Cleared so the fragment's next view builds a new dialog on the host it has then, instead
        // of reusing one tied to the old view.
        progressDialog = null;
        super.onDestroyView();
    }
}
