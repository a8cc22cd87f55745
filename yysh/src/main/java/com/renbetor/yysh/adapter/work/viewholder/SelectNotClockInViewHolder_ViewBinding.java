/*
 * Assigns SelectNotClockInViewHolder's one text view from the row layout by id, as a required
 * TextView. Unbind sets that field back to null.
 */
package com.renbetor.yysh.adapter.work.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class SelectNotClockInViewHolder_ViewBinding implements Unbinder {
  private SelectNotClockInViewHolder target;

  @UiThread
  public SelectNotClockInViewHolder_ViewBinding(SelectNotClockInViewHolder target, View source) {
    this.target = target;

    target.item_select_not_clock_tv = Utils.findRequiredViewAsType(source, R.id.item_select_not_clock_tv, "field 'item_select_not_clock_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectNotClockInViewHolder target = this.target;
    // The reference is cleared before the field, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_select_not_clock_tv = null;
  }
}
