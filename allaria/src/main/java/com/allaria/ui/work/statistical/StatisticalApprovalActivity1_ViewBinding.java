/*
 * Links the views in a StatisticalApprovalActivity1 layout to its fields: back control, the two
 * layouts StatisticaLayout and StatisticaLayout1, and the title text. The constructor finds each
 * by id under a root view; unbind nulls the same four fields and may succeed only once.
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

public class StatisticalApprovalActivity1_ViewBinding implements Unbinder {
  private StatisticalApprovalActivity1 target;

  @UiThread
  public StatisticalApprovalActivity1_ViewBinding(StatisticalApprovalActivity1 target) {
    // Without an explicit root the window's decor view is searched, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StatisticalApprovalActivity1_ViewBinding(StatisticalApprovalActivity1 target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the given class,
    // with the quoted field name in that error.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.StatisticaLayout = Utils.findRequiredViewAsType(source, R.id.StatisticaLayout, "field 'StatisticaLayout'", RelativeLayout.class);
    target.StatisticaLayout1 = Utils.findRequiredViewAsType(source, R.id.StatisticaLayout1, "field 'StatisticaLayout1'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatisticalApprovalActivity1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind throw the exception above instead of touching
    // the activity again.
    this.target = null;

    target.back = null;
    target.StatisticaLayout = null;
    target.StatisticaLayout1 = null;
    target.title = null;
  }
}
