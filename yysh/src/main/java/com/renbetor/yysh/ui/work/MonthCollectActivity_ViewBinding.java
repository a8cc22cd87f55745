/*
 * ButterKnife binder for the monthly summary screen. The one-argument constructor uses the
 * window's decor view as the root. The two-argument one finds each of nine views by id, checks its
 * type and stores it in the matching activity field. unbind clears the target reference first, so
 * a second call fails with IllegalStateException, and then nulls every bound field so the activity
 * no longer holds the views.
 */
package com.renbetor.yysh.ui.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;
import com.renbetor.yysh.view.CircleImageView;

public class MonthCollectActivity_ViewBinding implements Unbinder {
  private MonthCollectActivity target;

  @UiThread
  public MonthCollectActivity_ViewBinding(MonthCollectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonthCollectActivity_ViewBinding(MonthCollectActivity target, View source) {
    // findRequiredViewAsType throws when an id is missing under source or the view has another
    // type, so every id here must exist in the layout the activity has set.
    this.target = target;

    target.month_collect_rv = Utils.findRequiredViewAsType(source, R.id.month_collect_rv , "field 'month_collect_rv'", RecyclerView.class);
    target.aty_month_layout = Utils.findRequiredViewAsType(source, R.id.aty_month_layout, "field 'aty_month_layout'", LinearLayout.class);
    target.month_collect_tv = Utils.findRequiredViewAsType(source, R.id.month_collect_tv, "field 'month_collect_tv'", TextView.class);
    target.collect_ciriv = Utils.findRequiredViewAsType(source, R.id.collect_ciriv, "field 'collect_ciriv'", CircleImageView.class);
    target.month_title_tv1 = Utils.findRequiredViewAsType(source, R.id.month_title_tv1, "field 'month_title_tv1'", TextView.class);
    // The field month_title_tv12 is filled from the id month_title_tv2; the description string
    // names the field, so a lookup failure points at it.
    target.month_title_tv12 = Utils.findRequiredViewAsType(source, R.id.month_title_tv2, "field 'month_title_tv12'", TextView.class);
    target.month_collect_layout = Utils.findRequiredViewAsType(source, R.id.month_collect_layout, "field 'month_collect_layout'", LinearLayout.class);
    target.month_collect_rlayout = Utils.findRequiredViewAsType(source, R.id.month_collect_rlayout, "field 'month_collect_rlayout'", RelativeLayout .class);
    target.back_layout111 = Utils.findRequiredViewAsType(source, R.id.back_layout111, "field 'back_layout111'", LinearLayout .class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthCollectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.month_collect_rv  = null;
    target.aty_month_layout = null;
    target.month_collect_tv = null;
    target.collect_ciriv = null;
    target.month_title_tv1 = null;
    target.month_title_tv12 = null;
    target.month_collect_layout = null;
    target.month_collect_rlayout = null;
    target.back_layout111 = null;

  }
}
