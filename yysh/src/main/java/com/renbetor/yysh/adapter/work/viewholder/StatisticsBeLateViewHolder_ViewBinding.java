/*
 * Connects a StatisticsBeLateViewHolder to its item layout. The constructor looks up three
 * TextViews by id in the source view and stores them in the holder's fields, and unbind later
 * clears those fields. unbind may run only once per binding.
 */
package com.renbetor.yysh.adapter.work.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class StatisticsBeLateViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. unbind sets this to null, and that null is how a second unbind
   * is detected.
   */
  private StatisticsBeLateViewHolder target;

  @UiThread
  public StatisticsBeLateViewHolder_ViewBinding(StatisticsBeLateViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is absent from
    // source or the view is not a TextView. A layout missing any of the three ids therefore fails
    // here, at bind time.
    target.item_statistics_be_late_tv = Utils.findRequiredViewAsType(source, R.id.item_statistics_be_late_tv, "field 'item_statistics_be_late_tv'", TextView.class);
    target.item_statistics_be_late_time_tv = Utils.findRequiredViewAsType(source, R.id.item_statistics_be_late_time_tv, "field 'item_statistics_be_late_time_tv'", TextView.class);
    target.item_statistics_be_late_how_tv = Utils.findRequiredViewAsType(source, R.id.item_statistics_be_late_how_tv, "field 'item_statistics_be_late_how_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatisticsBeLateViewHolder target = this.target;
    // A null target means unbind already ran. The reference is cleared before the fields, so a
    // repeat call fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the row views be collected even while the holder object is
    // still referenced.
    target.item_statistics_be_late_tv = null;
    target.item_statistics_be_late_time_tv = null;
    target.item_statistics_be_late_how_tv = null;
  }
}
