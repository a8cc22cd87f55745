/*
 * Links the views in a StatisticalApprovalActivity layout to that activity's fields: the back
 * control, the title text and three RelativeLayouts, statisicaLayout, statisicaLayout1 and
 * statisicaLayout2. The constructor finds each by id under a root view and assigns it; unbind sets
 * all five fields to null and can succeed only once.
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

public class StatisticalApprovalActivity_ViewBinding implements Unbinder {
  private StatisticalApprovalActivity target;

  @UiThread
  public StatisticalApprovalActivity_ViewBinding(StatisticalApprovalActivity target) {
    // When no root is passed, the window's decor view is searched, which requires the content view
    // to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StatisticalApprovalActivity_ViewBinding(StatisticalApprovalActivity target, View source) {
    this.target = target;

    // A lookup throws if no view with the id is found under source or it is not a RelativeLayout
    // or TextView as stated; the quoted field name goes into the error.
    target.statisicaLayout = Utils.findRequiredViewAsType(source, R.id.statisicaLayout, "field 'statisicaLayout'", RelativeLayout.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.statisicaLayout1 = Utils.findRequiredViewAsType(source, R.id.statisicaLayout1, "field 'statisicaLayout1'", RelativeLayout.class);
    target.statisicaLayout2 = Utils.findRequiredViewAsType(source, R.id.statisicaLayout2, "field 'statisicaLayout2'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatisticalApprovalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a second unbind fail with the exception above.
    this.target = null;

    target.statisicaLayout = null;
    target.back = null;
    target.title = null;
    target.statisicaLayout1 = null;
    target.statisicaLayout2 = null;
  }
}
