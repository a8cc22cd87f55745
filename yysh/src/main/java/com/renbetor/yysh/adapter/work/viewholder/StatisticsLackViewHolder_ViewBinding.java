/*
 * Binds the three TextViews of StatisticsLackViewHolder by id. The ids are the same ones the
 * late-arrival binding uses, so both holders work on one layout. The constructor fills the fields
 * and unbind nulls them again; a second unbind throws.
 */
package com.renbetor.yysh.adapter.work.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class StatisticsLackViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It is set to null by unbind and acts as the already-cleared flag.
   */
  private StatisticsLackViewHolder target;

  @UiThread
  public StatisticsLackViewHolder_ViewBinding(StatisticsLackViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with IllegalStateException naming the field if the view is missing or is
    // not a TextView. The quoted string is used only in that message.
    target.item_statistics_be_late_tv = Utils.findRequiredViewAsType(source, R.id.item_statistics_be_late_tv, "field 'item_statistics_be_late_tv'", TextView.class);
    target.item_statistics_be_late_time_tv = Utils.findRequiredViewAsType(source, R.id.item_statistics_be_late_time_tv, "field 'item_statistics_be_late_time_tv'", TextView.class);
    target.item_statistics_be_late_how_tv = Utils.findRequiredViewAsType(source, R.id.item_statistics_be_late_how_tv, "field 'item_statistics_be_late_how_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatisticsLackViewHolder target = this.target;
    // Guards against a double unbind, which would otherwise null fields that may belong to a newer
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the references are cleared here; the views themselves are left as they are.
    target.item_statistics_be_late_tv = null;
    target.item_statistics_be_late_time_tv = null;
    target.item_statistics_be_late_how_tv = null;
  }
}
