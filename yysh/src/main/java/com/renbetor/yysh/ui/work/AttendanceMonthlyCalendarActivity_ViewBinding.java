/*
 * Connects the activity's annotated view fields to views found by resource id and clears them
 * again. Each field is looked up with Utils.findRequiredViewAsType, which throws an exception
 * naming the field when the id is missing or the view has another type. The layout must therefore
 * contain all twelve ids. unbind nulls every field and drops the target, so a second call throws.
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
import com.renbetor.yysh.view.CircleImageView;
import com.renbetor.yysh.view.calendar1.CalendarDateView;

public class AttendanceMonthlyCalendarActivity_ViewBinding implements Unbinder {
  private AttendanceMonthlyCalendarActivity target;

  @UiThread
  public AttendanceMonthlyCalendarActivity_ViewBinding(AttendanceMonthlyCalendarActivity target) {
    // The one-argument form searches the activity's whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendanceMonthlyCalendarActivity_ViewBinding(AttendanceMonthlyCalendarActivity target,
      View source) {
    // The target is kept so that unbind can later clear the same fields.
    this.target = target;

    // The ids and field names here must match the @BindView annotations on the activity. The
    // quoted text appears only in the error message.
    target.calendarDateView = Utils.findRequiredViewAsType(source, R.id.calendarDateView233, "field 'calendarDateView'", CalendarDateView.class);
    target.monthly_calendar_layout = Utils.findRequiredViewAsType(source, R.id.monthly_calendar_layout, "field 'monthly_calendar_layout'", RelativeLayout.class);
    target.attendance_calendar_tv = Utils.findRequiredViewAsType(source, R.id.attendance_calendar_tv, "field 'attendance_calendar_tv'", TextView.class);
    target.attendance_month_calendar_ciriv = Utils.findRequiredViewAsType(source, R.id.attendance_month_calendar_ciriv, "field 'attendance_month_calendar_ciriv'", CircleImageView.class);
    target.attendance_month_calendar_name_tv = Utils.findRequiredViewAsType(source, R.id.attendance_month_calendar_name_tv, "field 'attendance_month_calendar_name_tv'", TextView.class);
    target.back_layout1 = Utils.findRequiredViewAsType(source, R.id.back_layout1, "field 'back_layout1'", LinearLayout.class);
    target.xia_layout = Utils.findRequiredViewAsType(source, R.id.xia_layout, "field 'xia_layout'", RelativeLayout.class);
    target.shang_layout = Utils.findRequiredViewAsType(source, R.id.shang_layout, "field 'shang_layout'", RelativeLayout.class);
    target.daka_tv = Utils.findRequiredViewAsType(source, R.id.daka_tv, "field 'daka_tv'", TextView.class);
    target.attendance_tv = Utils.findRequiredViewAsType(source, R.id.attendance_tv, "field 'attendance_tv'", TextView.class);
    target.daka_tv_1 = Utils.findRequiredViewAsType(source, R.id.daka_tv_1, "field 'daka_tv_1'", TextView.class);
    target.attendance_tv1 = Utils.findRequiredViewAsType(source, R.id.attendance_tv1, "field 'attendance_tv1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceMonthlyCalendarActivity target = this.target;
    // A null target marks the binding as already spent, so a repeated unbind becomes an
    // IllegalStateException rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field means the activity no longer holds these views after unbinding.
    target.calendarDateView = null;
    target.monthly_calendar_layout = null;
    target.attendance_calendar_tv = null;
    target.attendance_month_calendar_ciriv = null;
    target.attendance_month_calendar_name_tv = null;
    target.back_layout1 = null;
    target.xia_layout = null;
    target.shang_layout = null;
    target.daka_tv = null;
    target.attendance_tv = null;
    target.daka_tv_1 = null;
    target.attendance_tv1 = null;
  }
}
