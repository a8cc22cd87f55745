/*
 * Binds the salary screen's list, scroll view, avatar image and three text views into fields of
 * SalaryActivity, and nulls those fields again on unbind. The one-argument constructor searches
 * the activity window's decor view, and the two-argument one searches any root view it is given.
 */
package com.renbetor.yysh.ui.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;
import com.renbetor.yysh.view.MyScrollview;

public class SalaryActivity_ViewBinding implements Unbinder {
  private SalaryActivity target;

  @UiThread
  public SalaryActivity_ViewBinding(SalaryActivity target) {
    // The whole window's decor view is the search root, so the activity's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalaryActivity_ViewBinding(SalaryActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under the root or the view has another type. The
    // quoted text names the field in that error.
    target.salaryRv = Utils.findRequiredViewAsType(source, R.id.salary_rv, "field 'salaryRv'", RecyclerView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.salary_scrollview, "field 'scrollview'", MyScrollview.class);
    target.name_head_iv = Utils.findRequiredViewAsType(source, R.id.name_head_iv, "field 'name_head_iv'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.department_position = Utils.findRequiredViewAsType(source, R.id.department_position, "field 'department_position'", TextView.class);
    target.release_date = Utils.findRequiredViewAsType(source, R.id.release_date, "field 'release_date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalaryActivity target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.salaryRv = null;
    target.scrollview = null;
    target.name_head_iv = null;
    target.name = null;
    target.department_position = null;
    target.release_date = null;
  }
}
