/*
 * Points the three @BindView fields of WorkMoreActivity at views found by id under a root view,
 * and sets them back to null on unbind. findRequiredViewAsType fails when a view is missing or has
 * a different type. Bindings can be cleared only once.
 */
package com.renbetor.yysh.ui.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;
import com.welnoren.risenbsylib.ui.RisSwipeRefreshLayout;

public class WorkMoreActivity_ViewBinding implements Unbinder {
    private WorkMoreActivity target;

    @UiThread
    public WorkMoreActivity_ViewBinding(WorkMoreActivity target) {
        // With no explicit root, the search uses the window's decor view, which holds the
        // activity's whole layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WorkMoreActivity_ViewBinding(WorkMoreActivity target, View source) {
        this.target = target;

        target.workMoreRv = Utils.findRequiredViewAsType(source, R.id.workMoreRv, "field 'workMoreRv'", RecyclerView.class);
        target.moreLefrIv = Utils.findRequiredViewAsType(source, R.id.more_left_iv, "field 'moreLefrIv'", ImageView.class);
        target.risSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.risSwipeRefreshLayout, "field 'risSwipeRefreshLayout'", RisSwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WorkMoreActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.workMoreRv = null;
        target.moreLefrIv = null;
        target.risSwipeRefreshLayout = null;
    }
}
