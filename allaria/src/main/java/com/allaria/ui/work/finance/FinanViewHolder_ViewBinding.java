/*
 * ButterKnife binder that fills FinanViewHolder's three view fields from the row view and nulls
 * them again on unbind.
 */
package com.allaria.ui.work.finance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allaria.R;

public class FinanViewHolder_ViewBinding implements Unbinder {
  private FinanViewHolder target;

  @UiThread
  public FinanViewHolder_ViewBinding(FinanViewHolder target, View source) {
    this.target = target;

    target.item_finanTv = Utils.findRequiredViewAsType(source, R.id.item_finanTv, "field 'item_finanTv'", TextView.class);
    target.delfinanTv = Utils.findRequiredViewAsType(source, R.id.delfinanTv, "field 'delfinanTv'", TextView.class);
    target.lookLayout = Utils.findRequiredViewAsType(source, R.id.lookLayout, "field 'lookLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinanViewHolder target = this.target;
    // Unbind works once; target is nulled before the fields, so repeating it throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_finanTv = null;
    target.delfinanTv = null;
    target.lookLayout = null;
  }
}
