/*
 * Wires a ScheduleViewHolder's four views from its item view and clears them on unbind. The
 * constructor throws if any id is absent or its view has the wrong class. unbind nulls the same
 * fields and fails if it is called a second time.
 */
package com.allaria.ui.calendar.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allaria.R;

public class ScheduleViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run.
   */
  private ScheduleViewHolder target;

  @UiThread
  public ScheduleViewHolder_ViewBinding(ScheduleViewHolder target, View source) {
    this.target = target;

    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.suheduleRayout = Utils.findRequiredViewAsType(source, R.id.suheduleRayout, "field 'suheduleRayout'", RelativeLayout.class);
    target.suheduleRayout1 = Utils.findRequiredViewAsType(source, R.id.suheduleRayout1, "field 'suheduleRayout1'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScheduleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what lets the check above detect a repeated unbind.
    this.target = null;

    target.timeTv = null;
    target.titleTv = null;
    target.suheduleRayout = null;
    target.suheduleRayout1 = null;
  }
}
