/*
 * Assigns PelsaeViewHolder's name, delete and open views by id from the row view and nulls them on
 * unbind. A missing or mistyped view makes findRequiredViewAsType fail at construction.
 */
package com.allaria.ui.work.please;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allaria.R;

public class PelsaeViewHolder_ViewBinding implements Unbinder {
    private PelsaeViewHolder target;

    @UiThread
    public PelsaeViewHolder_ViewBinding(PelsaeViewHolder target, View source) {
        this.target = target;

        target.item_finanTv = Utils.findRequiredViewAsType(source, R.id.item_finanTv, "field 'item_finanTv'", TextView.class);
        target.delfinanTv = Utils.findRequiredViewAsType(source, R.id.delfinanTv, "field 'delfinanTv'", TextView.class);
        target.lookLayout = Utils.findRequiredViewAsType(source, R.id.lookLayout, "field 'lookLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PelsaeViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Once target is null, a second unbind throws instead of silently clearing nothing.
        this.target = null;

        target.item_finanTv = null;
        target.delfinanTv = null;
        target.lookLayout = null;
    }
}
