/*
 * Binds the record list of AttendanceRecordActivity to its field and clears it on unbind; a second
 * unbind throws IllegalStateException.
 */
package com.renbetor.yysh.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class AttendanceRecordActivity_ViewBinding implements Unbinder {
  private AttendanceRecordActivity target;

  @UiThread
  public AttendanceRecordActivity_ViewBinding(AttendanceRecordActivity target) {
    // Searches from the window's decor view, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendanceRecordActivity_ViewBinding(AttendanceRecordActivity target, View source) {
    this.target = target;

    // Fails if the layout has no view with this id or if that view is not a RecyclerView.
    target.recordRv = Utils.findRequiredViewAsType(source, R.id.attendance_record_rv, "field 'recordRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recordRv = null;
  }
}
