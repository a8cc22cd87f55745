/*
 * Connects the view fields of WorkFragment to views in a given tree and lets them be released
 * again. The constructor finds each view by id in source, casts it to the field's type and writes
 * it into the fragment; unbind clears the same seventeen fields and the target. It shares ids such
 * as grid_view, myScrollview and home_work_layout with WorkFragment1's binding but expects other
 * types for some of them, so each fragment needs a layout whose views match its own field types.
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
import com.renbetor.yysh.view.SodukuGridView;

public class WorkFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks bindings that are already released.
   */
  private WorkFragment target;

  @UiThread
  public WorkFragment_ViewBinding(WorkFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw with the quoted field name, so
    // construction stops at the first view that does not match.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", SodukuGridView.class);
    target.workRv = Utils.findRequiredViewAsType(source, R.id.frm_work_rv, "field 'workRv'", RecyclerView.class);
    target.recommendRv = Utils.findRequiredViewAsType(source, R.id.compile_recommend_rv, "field 'recommendRv'", RecyclerView.class);
    target.relaxationRv = Utils.findRequiredViewAsType(source, R.id.relaxation_rv, "field 'relaxationRv'", RecyclerView.class);
    target.tourAroundRv = Utils.findRequiredViewAsType(source, R.id.tour_around_rv, "field 'tourAroundRv'", RecyclerView.class);
    target.compileRecommendLayout = Utils.findRequiredViewAsType(source, R.id.compile_recommend_layout, "field 'compileRecommendLayout'", LinearLayout.class);
    target.aroundMoreLayout = Utils.findRequiredViewAsType(source, R.id.around_more_layout, "field 'aroundMoreLayout'", LinearLayout.class);
    target.relaxationMoreLayout = Utils.findRequiredViewAsType(source, R.id.relaxation_more_layout, "field 'relaxationMoreLayout'", LinearLayout.class);
    target.temperatureTv = Utils.findRequiredViewAsType(source, R.id.temperature_tv, "field 'temperatureTv'", TextView.class);
    target.yearTv = Utils.findRequiredViewAsType(source, R.id.year_tv, "field 'yearTv'", TextView.class);
    target.workNumTv = Utils.findRequiredViewAsType(source, R.id.work_num_tv, "field 'workNumTv'", TextView.class);
    target.work_msg_iv = Utils.findRequiredViewAsType(source, R.id.work_msg_iv, "field 'work_msg_iv'", RelativeLayout.class);
    target.work_set_iv = Utils.findRequiredViewAsType(source, R.id.work_set_iv, "field 'work_set_iv'", LinearLayout.class);
    target.myScrollview = Utils.findRequiredViewAsType(source, R.id.myScrollview, "field 'myScrollview'", MyScrollview.class);
    // These three expect LinearLayout, while WorkFragment1_ViewBinding casts the same ids to
    // RelativeLayout.
    target.home_work_layout1 = Utils.findRequiredViewAsType(source, R.id.home_work_layout1, "field 'home_work_layout1'", LinearLayout.class);
    target.home_work_layout = Utils.findRequiredViewAsType(source, R.id.home_work_layout, "field 'home_work_layout'", LinearLayout.class);
    target.home_work_layout2 = Utils.findRequiredViewAsType(source, R.id.home_work_layout2, "field 'home_work_layout2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkFragment target = this.target;
    // Calling unbind twice throws rather than clearing an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled, in the same order, so the fragment keeps no
    // references to the old views.
    target.gridView = null;
    target.workRv = null;
    target.recommendRv = null;
    target.relaxationRv = null;
    target.tourAroundRv = null;
    target.compileRecommendLayout = null;
    target.aroundMoreLayout = null;
    target.relaxationMoreLayout = null;
    target.temperatureTv = null;
    target.yearTv = null;
    target.workNumTv = null;
    target.work_msg_iv = null;
    target.work_set_iv = null;
    target.myScrollview = null;
    target.home_work_layout1 = null;
    target.home_work_layout = null;
    target.home_work_layout2 = null;
  }
}
