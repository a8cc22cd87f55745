/*
 * Points YesApproveFragment's list field at the RecyclerView found under the given root view, and
 * sets it back to null on unbind. There is only the two-argument constructor, so the caller must
 * supply the fragment's root view.
 */
package com.renbetor.yysh.ui.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class YesApproveFragment_ViewBinding implements Unbinder {
    private YesApproveFragment target;

    @UiThread
    public YesApproveFragment_ViewBinding(YesApproveFragment target, View source) {
        this.target = target;

        target.await_approve_rv = Utils.findRequiredViewAsType(source, R.id.await_approve_rv, "field 'await_approve_rv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        YesApproveFragment target = this.target;
        // A repeated unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.await_approve_rv = null;
    }
}
