/*
 * Copies the five views of a MonthStatisticsDetailsViewHolder out of its item view into the
 * holder's fields: name, count, department, avatar and clickable layout. unbind sets them back to
 * null and may run only once.
 */
package com.renbetor.yysh.adapter.work.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class MonthStatisticsDetailsViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept from construction until unbind; null afterwards, which the guard in unbind checks.
   */
  private MonthStatisticsDetailsViewHolder target;

  @UiThread
  public MonthStatisticsDetailsViewHolder_ViewBinding(MonthStatisticsDetailsViewHolder target, View source) {
    this.target = target;

    // Each lookup checks the id and the expected class, and names the field in the error it
    // throws.
    target.sta_name_tv = Utils.findRequiredViewAsType(source, R.id.sta_name_tv, "field 'sta_name_tv'", TextView.class);
    target.month_item_details_tv = Utils.findRequiredViewAsType(source, R.id.month_item_details_tv, "field 'month_item_details_tv'", TextView.class);
    target.dep_item_tv = Utils.findRequiredViewAsType(source, R.id.dep_item_tv, "field 'dep_item_tv'", TextView.class);
    // The avatar must be an ImageView, because the image loader draws into it and the holder
    // clears it.
    target.item_month_ciriv = Utils.findRequiredViewAsType(source, R.id.item_month_ciriv, "field 'item_month_ciriv'", ImageView.class);
    target.item_not_clock_layout = Utils.findRequiredViewAsType(source, R.id.item_not_clock_layout, "field 'item_not_clock_layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthStatisticsDetailsViewHolder target = this.target;
    // Rejects a second unbind with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the item's views.
    target.sta_name_tv = null;
    target.month_item_details_tv = null;
    target.dep_item_tv = null;
    target.item_month_ciriv = null;
    target.item_not_clock_layout = null;
  }
}
