/*
 * Looks up the nine tab views of an AdministratorStatisticsFragment by id inside a given root
 * view, assigns them to the fragment's fields, and later clears them. No click listeners are
 * installed here; the fragment attaches its own after binding. unbind nulls every field and throws
 * if it is called a second time.
 */
package com.renbetor.yysh.ui.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class AdministratorStatisticsFragment_ViewBinding implements Unbinder {
  private AdministratorStatisticsFragment target;

  /**
   * Only a source-view constructor is present, so the caller must pass the inflated root view to
   * search.
   */
  @UiThread
  public AdministratorStatisticsFragment_ViewBinding(AdministratorStatisticsFragment target,
      View source) {
    this.target = target;

    // Each lookup raises an error naming the quoted field if the id is missing from source or the
    // view is not of the given class.
    target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);
    target.iv_day = Utils.findRequiredViewAsType(source, R.id.iv_day, "field 'iv_day'", ImageView.class);
    target.day_rayout = Utils.findRequiredViewAsType(source, R.id.day_rayout, "field 'day_rayout'", RelativeLayout.class);
    target.month_layout = Utils.findRequiredViewAsType(source, R.id.month_layout, "field 'month_layout'", RelativeLayout.class);
    target.statistics_my_iv = Utils.findRequiredViewAsType(source, R.id.statistics_my_iv, "field 'statistics_my_iv'", ImageView.class);
    target.statistics_my_tv = Utils.findRequiredViewAsType(source, R.id.statistics_my_tv, "field 'statistics_my_tv'", TextView.class);
    target.statistics_my_layout = Utils.findRequiredViewAsType(source, R.id.statistics_my_layout, "field 'statistics_my_layout'", RelativeLayout.class);
    target.month_iv = Utils.findRequiredViewAsType(source, R.id.month_iv, "field 'month_iv'", ImageView.class);
    target.month_tv = Utils.findRequiredViewAsType(source, R.id.month_tv, "field 'month_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdministratorStatisticsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so a repeated unbind fails at
    // the check above.
    this.target = null;

    target.tv_day = null;
    target.iv_day = null;
    target.day_rayout = null;
    target.month_layout = null;
    target.statistics_my_iv = null;
    target.statistics_my_tv = null;
    target.statistics_my_layout = null;
    target.month_iv = null;
    target.month_tv = null;
  }
}
