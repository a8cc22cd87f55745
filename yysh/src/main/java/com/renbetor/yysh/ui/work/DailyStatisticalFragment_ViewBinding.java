/*
 * Binds seven views of a DailyStatisticalFragment layout to the fragment's fields and clears them
 * again. The constructor looks up each id inside the given root view and casts it to the field's
 * type. unbind nulls every field and drops the target, so each binding can be released only once.
 */
package com.renbetor.yysh.ui.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class DailyStatisticalFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields were filled; it is set to null by unbind, and a null value
   * marks the binding as released.
   */
  private DailyStatisticalFragment target;

  @UiThread
  public DailyStatisticalFragment_ViewBinding(DailyStatisticalFragment target, View source) {
    this.target = target;

    target.daily_layout = Utils.findRequiredViewAsType(source, R.id.daily_layout, "field 'daily_layout'", RelativeLayout.class);
    target.daily_tv = Utils.findRequiredViewAsType(source, R.id.daily_tv, "field 'daily_tv'", TextView.class);
    target.clock_in_detail_layout = Utils.findRequiredViewAsType(source, R.id.clock_in_detail_layout, "field 'clock_in_detail_layout'", LinearLayout.class);
    target.daily_num_tv1 = Utils.findRequiredViewAsType(source, R.id.daily_num_tv1, "field 'daily_num_tv1'", TextView.class);
    target.no_time_card_tv = Utils.findRequiredViewAsType(source, R.id.no_time_card_tv, "field 'no_time_card_tv'", TextView.class);
    target.be_late_tv = Utils.findRequiredViewAsType(source, R.id.be_late_tv, "field 'be_late_tv'", TextView.class);
    target.go_off_num_tv = Utils.findRequiredViewAsType(source, R.id.go_off_num_tv, "field 'go_off_num_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyStatisticalFragment target = this.target;
    // A second unbind call throws here instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.daily_layout = null;
    target.daily_tv = null;
    target.clock_in_detail_layout = null;
    target.daily_num_tv1 = null;
    target.no_time_card_tv = null;
    target.be_late_tv = null;
    target.go_off_num_tv = null;
  }
}
