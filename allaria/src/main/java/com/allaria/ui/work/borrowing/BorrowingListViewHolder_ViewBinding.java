/*
 * Binds and releases the two views of a BorrowingListViewHolder row. The constructor looks up
 * listfileTv and listfileLayout by id in the row view, and unbind clears them again.
 */
package com.allaria.ui.work.borrowing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allaria.R;

public class BorrowingListViewHolder_ViewBinding implements Unbinder {
  private BorrowingListViewHolder target;

  @UiThread
  public BorrowingListViewHolder_ViewBinding(BorrowingListViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change fails at bind time.
    target.listfileTv = Utils.findRequiredViewAsType(source, R.id.listfileTv, "field 'listfileTv'", TextView.class);
    target.listfileLayout = Utils.findRequiredViewAsType(source, R.id.listfileLayout, "field 'listfileLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BorrowingListViewHolder target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listfileTv = null;
    target.listfileLayout = null;
  }
}
