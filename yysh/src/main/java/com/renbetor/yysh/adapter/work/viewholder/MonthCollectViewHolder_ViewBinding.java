/*
 * Copies four views of a MonthCollectViewHolder out of its item view into the holder's fields: the
 * name, the nested RecyclerView, the day count and the clickable layout. unbind sets them back to
 * null and may run only once.
 */
package com.renbetor.yysh.adapter.work.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class MonthCollectViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder only between construction and unbind.
   */
  private MonthCollectViewHolder target;

  @UiThread
  public MonthCollectViewHolder_ViewBinding(MonthCollectViewHolder target, View source) {
    this.target = target;

    // Each lookup checks the id and the expected class, and names the field in its error.
    target.item_month_collect_tv = Utils.findRequiredViewAsType(source, R.id.item_month_collect_tv, "field 'item_month_collect_tv'", TextView.class);
    // The nested list must be a RecyclerView, because the holder sets an adapter and a layout
    // manager on it.
    target.item_month_collect_rv = Utils.findRequiredViewAsType(source, R.id.item_month_collect_rv, "field 'item_month_collect_rv'", RecyclerView.class);
    target.month_collect_num_tv = Utils.findRequiredViewAsType(source, R.id.month_collect_num_tv, "field 'month_collect_num_tv'", TextView.class);
    target.item_month_collect_layout = Utils.findRequiredViewAsType(source, R.id.item_month_collect_layout, "field 'item_month_collect_layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthCollectViewHolder target = this.target;
    // A repeated unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the holder's references to the item's views.
    target.item_month_collect_tv = null;
    target.item_month_collect_rv = null;
    target.month_collect_num_tv = null;
    target.item_month_collect_layout = null;
  }
}
