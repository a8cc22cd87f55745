/*
 * Connects an AttendanceRecordViewHolder to its row layout. The constructor finds each of the six
 * labels by id and assigns it to the holder's matching field, and unbind clears those fields
 * again. unbind may be called only once per instance.
 */
package com.renbetor.yysh.adapter.mine.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class AttendanceRecordViewHolder_ViewBinding implements Unbinder {
  private AttendanceRecordViewHolder target;

  @UiThread
  public AttendanceRecordViewHolder_ViewBinding(AttendanceRecordViewHolder target, View source) {
    this.target = target;

    target.attendance_month_tv = Utils.findRequiredViewAsType(source, R.id.attendance_month_tv, "field 'attendance_month_tv'", TextView.class);
    target.for_work_day_tv = Utils.findRequiredViewAsType(source, R.id.for_work_day_tv, "field 'for_work_day_tv'", TextView.class);
    target.late_tv = Utils.findRequiredViewAsType(source, R.id.late_tv, "field 'late_tv'", TextView.class);
    target.no_clock = Utils.findRequiredViewAsType(source, R.id.no_clock, "field 'no_clock'", TextView.class);
    target.compassionate_leave = Utils.findRequiredViewAsType(source, R.id.compassionate_leave, "field 'compassionate_leave'", TextView.class);
    target.sick_leave = Utils.findRequiredViewAsType(source, R.id.sick_leave, "field 'sick_leave'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled first. A second unbind then fails
    // the null check and throws instead of clearing the fields twice.
    AttendanceRecordViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.attendance_month_tv = null;
    target.for_work_day_tv = null;
    target.late_tv = null;
    target.no_clock = null;
    target.compassionate_leave = null;
    target.sick_leave = null;
  }
}
