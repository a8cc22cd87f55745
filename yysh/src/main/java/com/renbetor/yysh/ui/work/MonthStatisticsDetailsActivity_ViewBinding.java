/*
 * ButterKnife view binding for MonthStatisticsDetailsActivity. The constructor looks up the three
 * annotated views in the given root, which is the window's decor view by default, and assigns them
 * to the activity's fields. unbind nulls those fields again.
 */
package com.renbetor.yysh.ui.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class MonthStatisticsDetailsActivity_ViewBinding implements Unbinder {
  private MonthStatisticsDetailsActivity target;

  @UiThread
  public MonthStatisticsDetailsActivity_ViewBinding(MonthStatisticsDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonthStatisticsDetailsActivity_ViewBinding(MonthStatisticsDetailsActivity target,
      View source) {
    this.target = target;

    // Each lookup requires the id to exist with the expected type; the quoted string names the
    // field in the error raised when it does not.
    target.aty_month_details_rv = Utils.findRequiredViewAsType(source, R.id.aty_month_details_rv, "field 'aty_month_details_rv'", RecyclerView.class);
    target.month_static_tv = Utils.findRequiredViewAsType(source, R.id.month_static_tv, "field 'month_static_tv'", TextView.class);
    target.bace_layout = Utils.findRequiredViewAsType(source, R.id.bace_layout, "field 'bace_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthStatisticsDetailsActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aty_month_details_rv = null;
    target.month_static_tv = null;
    target.bace_layout = null;
  }
}
