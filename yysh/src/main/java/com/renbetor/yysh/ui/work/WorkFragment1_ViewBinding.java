/*
 * Connects the view fields of WorkFragment1 to views in a given tree and lets them be released
 * again. The constructor looks up each field's view by id in source, casts it to the field's type
 * and assigns it straight into the fragment's package-visible field. unbind nulls those same
 * fields and forgets the target.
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
import com.renbetor.yysh.view.MyScrollview;
import com.renbetor.yysh.view.SodukuGridView2;

public class WorkFragment1_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the bindings as cleared.
   */
  private WorkFragment1 target;

  @UiThread
  public WorkFragment1_ViewBinding(WorkFragment1 target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing from source or
    // its view has another type, so the inflated layout has to contain all of these ids.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", SodukuGridView2.class);
    target.temperatureTv = Utils.findRequiredViewAsType(source, R.id.temperature_tv, "field 'temperatureTv'", TextView.class);
    target.yearTv = Utils.findRequiredViewAsType(source, R.id.year_tv, "field 'yearTv'", TextView.class);
    target.workNumTv = Utils.findRequiredViewAsType(source, R.id.work_num_tv, "field 'workNumTv'", TextView.class);
    target.myScrollview = Utils.findRequiredViewAsType(source, R.id.myScrollview, "field 'myScrollview'", MyScrollview.class);
    target.home_work_layout1 = Utils.findRequiredViewAsType(source, R.id.home_work_layout1, "field 'home_work_layout1'", RelativeLayout.class);
    target.home_work_layout = Utils.findRequiredViewAsType(source, R.id.home_work_layout, "field 'home_work_layout'", RelativeLayout.class);
    target.home_work_layout2 = Utils.findRequiredViewAsType(source, R.id.home_work_layout2, "field 'home_work_layout2'", RelativeLayout.class);
    target.recommendRv = Utils.findRequiredViewAsType(source, R.id.compile_recommend_rv, "field 'recommendRv'", RecyclerView.class);
    target.work_fragment_title = Utils.findRequiredViewAsType(source, R.id.work_fragment_title, "field 'work_fragment_title'", TextView.class);
    target.grid_view1 = Utils.findRequiredViewAsType(source, R.id.grid_view1, "field 'grid_view1'", SodukuGridView2.class);
    target.grid_view2 = Utils.findRequiredViewAsType(source, R.id.grid_view2, "field 'grid_view2'", SodukuGridView2.class);
    // The private field view and the non-view fields are left alone; only these thirteen fields
    // are set.
    target.home_admin_layout = Utils.findRequiredViewAsType(source, R.id.home_admin_layout, "field 'home_admin_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkFragment1 target = this.target;
    // A second unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor, so the fragment stops holding the views.
    target.gridView = null;
    target.temperatureTv = null;
    target.yearTv = null;
    target.workNumTv = null;
    target.myScrollview = null;
    target.home_work_layout1 = null;
    target.home_work_layout = null;
    target.home_work_layout2 = null;
    target.recommendRv = null;
    target.work_fragment_title = null;
    target.grid_view1 = null;
    target.grid_view2 = null;
    target.home_admin_layout = null;
  }
}
