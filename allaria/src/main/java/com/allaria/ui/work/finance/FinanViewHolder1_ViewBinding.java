/*
 * ButterKnife binder that assigns FinanViewHolder1's three view fields from the row view and sets
 * them back to null on unbind.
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

public class FinanViewHolder1_ViewBinding implements Unbinder {
  private FinanViewHolder1 target;

  @UiThread
  public FinanViewHolder1_ViewBinding(FinanViewHolder1 target, View source) {
    this.target = target;

    target.item_finanTv = Utils.findRequiredViewAsType(source, R.id.item_finanTv, "field 'item_finanTv'", TextView.class);
    target.delfinanTv = Utils.findRequiredViewAsType(source, R.id.delfinanTv, "field 'delfinanTv'", TextView.class);
    target.lookLayout = Utils.findRequiredViewAsType(source, R.id.lookLayout, "field 'lookLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinanViewHolder1 target = this.target;
    // A second unbind throws because target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_finanTv = null;
    target.delfinanTv = null;
    target.lookLayout = null;
  }
}
