/*
 * Copies a MonthStasicticaViewHolder's name view, clickable layout and count view out of its item
 * view into the holder's fields. unbind clears all three and may run only once.
 */
package com.renbetor.yysh.adapter.work.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class MonthStasicticaViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind, then null.
   */
  private MonthStasicticaViewHolder target;

  @UiThread
  public MonthStasicticaViewHolder_ViewBinding(MonthStasicticaViewHolder target, View source) {
    this.target = target;

    // Fails at construction when the id is absent or the view has another class, and names the
    // field in the error.
    target.item_month_stasictica_tv = Utils.findRequiredViewAsType(source, R.id.item_month_stasictica_tv, "field 'item_month_stasictica_tv'", TextView.class);
    // The layout must be a RelativeLayout, because the holder sets its click listener on it.
    target.item_month_sta_layout = Utils.findRequiredViewAsType(source, R.id.item_month_sta_layout, "field 'item_month_sta_layout'", RelativeLayout.class);
    target.stasictiaca_tv_num = Utils.findRequiredViewAsType(source, R.id.stasictiaca_tv_num, "field 'stasictiaca_tv_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthStasicticaViewHolder target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_month_stasictica_tv = null;
    target.item_month_sta_layout = null;
    target.stasictiaca_tv_num = null;
  }
}
