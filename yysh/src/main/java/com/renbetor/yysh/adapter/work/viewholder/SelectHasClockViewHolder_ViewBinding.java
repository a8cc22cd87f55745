/*
 * Looks up the single text view of SelectHasClockViewHolder by id, as a required TextView, and
 * assigns it to the holder's field. Unbind clears that field again.
 */
package com.renbetor.yysh.adapter.work.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class SelectHasClockViewHolder_ViewBinding implements Unbinder {
  private SelectHasClockViewHolder target;

  @UiThread
  public SelectHasClockViewHolder_ViewBinding(SelectHasClockViewHolder target, View source) {
    this.target = target;

    target.item_select_not_clock_tv = Utils.findRequiredViewAsType(source, R.id.item_select_not_clock_tv, "field 'item_select_not_clock_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectHasClockViewHolder target = this.target;
    // Clearing target first makes a repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_select_not_clock_tv = null;
  }
}
