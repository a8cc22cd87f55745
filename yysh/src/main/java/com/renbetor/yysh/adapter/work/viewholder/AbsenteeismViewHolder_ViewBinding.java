/*
 * Fills and clears the three TextView fields of AbsenteeismViewHolder for ButterKnife. The
 * constructor looks up each view by id in the source view and checks its type, and unbind later
 * nulls the same fields. The instance keeps the target between the two calls, so unbind can
 * succeed only once.
 */
package com.renbetor.yysh.adapter.work.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class AbsenteeismViewHolder_ViewBinding implements Unbinder {
  private AbsenteeismViewHolder target;

  @UiThread
  public AbsenteeismViewHolder_ViewBinding(AbsenteeismViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, and the quoted string names the field in that error.
    target.item_statistics_be_late_tv = Utils.findRequiredViewAsType(source, R.id.item_statistics_be_late_tv, "field 'item_statistics_be_late_tv'", TextView.class);
    target.item_statistics_be_late_time_tv = Utils.findRequiredViewAsType(source, R.id.item_statistics_be_late_time_tv, "field 'item_statistics_be_late_time_tv'", TextView.class);
    target.item_statistics_be_late_how_tv = Utils.findRequiredViewAsType(source, R.id.item_statistics_be_late_how_tv, "field 'item_statistics_be_late_how_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AbsenteeismViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row's views.
    target.item_statistics_be_late_tv = null;
    target.item_statistics_be_late_time_tv = null;
    target.item_statistics_be_late_how_tv = null;
  }
}
