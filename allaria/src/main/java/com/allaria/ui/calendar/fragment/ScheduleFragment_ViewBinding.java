/*
 * Wires a ScheduleFragment's views to its fields, and later clears them. The constructor looks up
 * each view by id in the source view, checks its class and stores it on the target. unbind then
 * nulls the same eight fields and drops the target, so it must run after construction and only
 * once.
 */
package com.allaria.ui.calendar.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrolin.calendar.widget.calendar.month.MonthCalendarView;
import com.elrolin.calendar.widget.calendar.schedule.ScheduleRecyclerView;
import com.allaria.R;

public class ScheduleFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the bindings as cleared.
   */
  private ScheduleFragment target;

  @UiThread
  public ScheduleFragment_ViewBinding(ScheduleFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the source view or the view is not of the stated
    // class. The quoted text names the field in that error.
    target.rlTv2 = Utils.findRequiredViewAsType(source, R.id.rlTv2, "field 'rlTv2'", TextView.class);
    target.fragmentYearTv = Utils.findRequiredViewAsType(source, R.id.fragmentYearTv, "field 'fragmentYearTv'", TextView.class);
    target.montyTv = Utils.findRequiredViewAsType(source, R.id.montyTv, "field 'montyTv'", TextView.class);
    target.rvScheduleList1 = Utils.findRequiredViewAsType(source, R.id.rvScheduleList1, "field 'rvScheduleList1'", ScheduleRecyclerView.class);
    target.addScheIv = Utils.findRequiredViewAsType(source, R.id.addScheIv, "field 'addScheIv'", ImageView.class);
    target.mcvCalendar = Utils.findRequiredViewAsType(source, R.id.mcvCalendar, "field 'mcvCalendar'", MonthCalendarView.class);
    target.leftIv = Utils.findRequiredViewAsType(source, R.id.leftIv, "field 'leftIv'", ImageView.class);
    target.rightIv = Utils.findRequiredViewAsType(source, R.id.rightIv, "field 'rightIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScheduleFragment target = this.target;
    // A second unbind fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTv2 = null;
    target.fragmentYearTv = null;
    target.montyTv = null;
    target.rvScheduleList1 = null;
    target.addScheIv = null;
    target.mcvCalendar = null;
    target.leftIv = null;
    target.rightIv = null;
  }
}
