/*
 * Copies three text views of a LeaveEarlyViewHolder out of its item view into the holder's fields.
 * unbind sets those fields back to null, and it may be called only once.
 */
package com.renbetor.yysh.adapter.work.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class LeaveEarlyViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept only until unbind; null afterwards, which the guard in unbind checks.
   */
  private LeaveEarlyViewHolder target;

  @UiThread
  public LeaveEarlyViewHolder_ViewBinding(LeaveEarlyViewHolder target, View source) {
    this.target = target;

    // Each lookup checks both the id and the TextView type at construction, and names the field in
    // its error.
    target.item_statistics_be_late_tv = Utils.findRequiredViewAsType(source, R.id.item_statistics_be_late_tv, "field 'item_statistics_be_late_tv'", TextView.class);
    target.item_statistics_be_late_time_tv = Utils.findRequiredViewAsType(source, R.id.item_statistics_be_late_time_tv, "field 'item_statistics_be_late_time_tv'", TextView.class);
    target.item_statistics_be_late_how_tv = Utils.findRequiredViewAsType(source, R.id.item_statistics_be_late_how_tv, "field 'item_statistics_be_late_how_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaveEarlyViewHolder target = this.target;
    // Rejects a repeated unbind with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the item's views.
    target.item_statistics_be_late_tv = null;
    target.item_statistics_be_late_time_tv = null;
    target.item_statistics_be_late_how_tv = null;
  }
}
