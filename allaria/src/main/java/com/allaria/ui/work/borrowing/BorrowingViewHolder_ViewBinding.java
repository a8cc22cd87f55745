/*
 * Connects a BorrowingViewHolder to its row views. The constructor looks up three views by id in
 * the row and stores them in the holder's fields, and unbind sets those fields back to null. The
 * holder's ButterKnife.bind call reaches this code.
 */
package com.allaria.ui.work.borrowing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allaria.R;

public class BorrowingViewHolder_ViewBinding implements Unbinder {
  private BorrowingViewHolder target;

  @UiThread
  public BorrowingViewHolder_ViewBinding(BorrowingViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type fails here with an exception that names the field,
    // so layouts using this holder must contain all three ids.
    target.item_finanTv = Utils.findRequiredViewAsType(source, R.id.item_finanTv, "field 'item_finanTv'", TextView.class);
    target.delfinanTv = Utils.findRequiredViewAsType(source, R.id.delfinanTv, "field 'delfinanTv'", TextView.class);
    target.lookLayout = Utils.findRequiredViewAsType(source, R.id.lookLayout, "field 'lookLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BorrowingViewHolder target = this.target;
    // unbind may run only once per binding; target is nulled first, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_finanTv = null;
    target.delfinanTv = null;
    target.lookLayout = null;
  }
}
