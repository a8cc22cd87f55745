/*
 * Binds the six view fields of StatisticalApprovalActivity3 and clears them again. The
 * one-argument constructor searches the activity's whole window, and the two-argument one searches
 * any given root. unbind nulls every field and drops the activity reference, and a second call
 * throws.
 */
package com.allaria.ui.work.statistical;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allaria.R;

public class StatisticalApprovalActivity3_ViewBinding implements Unbinder {
  private StatisticalApprovalActivity3 target;

  /**
   * Uses the window's decor view as the search root, so the layout must already be set, or the
   * required lookups fail.
   */
  @UiThread
  public StatisticalApprovalActivity3_ViewBinding(StatisticalApprovalActivity3 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StatisticalApprovalActivity3_ViewBinding(StatisticalApprovalActivity3 target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or not of the stated class; these six fields match
    // the @BindView fields declared in the activity.
    target.StatisticaLayout1 = Utils.findRequiredViewAsType(source, R.id.StatisticaLayout1, "field 'StatisticaLayout1'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.Qklayout = Utils.findRequiredViewAsType(source, R.id.Qklayout, "field 'Qklayout'", RelativeLayout.class);
    target.JkLayout = Utils.findRequiredViewAsType(source, R.id.JkLayout, "field 'JkLayout'", RelativeLayout.class);
    target.YzLayout = Utils.findRequiredViewAsType(source, R.id.YzLayout, "field 'YzLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatisticalApprovalActivity3 target = this.target;
    // Guards against calling unbind twice, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.StatisticaLayout1 = null;
    target.title = null;
    target.back = null;
    target.Qklayout = null;
    target.JkLayout = null;
    target.YzLayout = null;
  }
}
