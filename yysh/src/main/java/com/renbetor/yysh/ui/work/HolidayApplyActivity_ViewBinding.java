/*
 * Binds HolidayApplyActivity's views: the constructor finds each one by id under a root view and
 * assigns it to the activity's fields. It attaches click listeners to the start time, end time,
 * approver, commit and add views, all of which call the activity's single onclick(View) method.
 * unbind nulls the activity's fields and detaches those listeners, using the view references this
 * class keeps.
 */
package com.renbetor.yysh.ui.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;
import com.renbetor.yysh.view.CircleImageView;

public class HolidayApplyActivity_ViewBinding implements Unbinder {
  private HolidayApplyActivity target;

  /**
   * These five fields hold the clickable views so unbind can remove their listeners after the
   * activity's own fields are nulled.
   */
  private View startTimeView;
  private View endTimeView;
  private View approverView;
  private View commitBtView;
  private View entryAddIvView;

  @UiThread
  public HolidayApplyActivity_ViewBinding(HolidayApplyActivity target) {
    // Defaults the root to the window's decor view, so the activity's content view must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HolidayApplyActivity_ViewBinding(final HolidayApplyActivity target, View source) {
    this.target = target;

    View view;
    target.head_iv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'head_iv'", CircleImageView.class);
    target.apply_name = Utils.findRequiredViewAsType(source, R.id.apply_name, "field 'apply_name'", TextView.class);
    target.department_position = Utils.findRequiredViewAsType(source, R.id.department_position, "field 'department_position'", TextView.class);
    target.current_date = Utils.findRequiredViewAsType(source, R.id.current_date, "field 'current_date'", TextView.class);
    // The view is found once, then cast for the field and reused for the listener, so both refer
    // to the same instance.
    view = Utils.findRequiredView(source, R.id.start_time, "field 'start_time' and method 'onclick'");
    target.start_time = Utils.castView(view, R.id.start_time, "field 'start_time'", TextView.class);
    startTimeView = view;
    // DebouncingOnClickListener is ButterKnife's guard against rapid repeated clicks; every
    // clickable view forwards to onclick, which must tell them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_time, "field 'end_time' and method 'onclick'");
    target.end_time = Utils.castView(view, R.id.end_time, "field 'end_time'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The layout id holiday_count_et is assigned to the field holiday_count; renaming either side
    // means changing this line.
    target.holiday_count = Utils.findRequiredViewAsType(source, R.id.holiday_count_et, "field 'holiday_count'", EditText.class);
    target.holiday_count_tv = Utils.findRequiredViewAsType(source, R.id.holiday_count_tv, "field 'holiday_count_tv'", TextView.class);
    target.apply_reason = Utils.findRequiredViewAsType(source, R.id.apply_reason, "field 'apply_reason'", EditText.class);
    // The layout id approver1 is assigned to the field approver.
    view = Utils.findRequiredView(source, R.id.approver1, "field 'approver' and method 'onclick'");
    target.approver = Utils.castView(view, R.id.approver1, "field 'approver'", TextView.class);
    approverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit_bt, "field 'commit_bt' and method 'onclick'");
    target.commit_bt = Utils.castView(view, R.id.commit_bt, "field 'commit_bt'", TextView.class);
    commitBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.entry_add_iv, "field 'entry_add_iv' and method 'onclick'");
    target.entry_add_iv = Utils.castView(view, R.id.entry_add_iv, "field 'entry_add_iv'", ImageView.class);
    entryAddIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The RecyclerView is bound as a field only and gets no click listener.
    target.entryDetailsRv = Utils.findRequiredViewAsType(source, R.id.entry_details_rv, "field 'entryDetailsRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HolidayApplyActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head_iv = null;
    target.apply_name = null;
    target.department_position = null;
    target.current_date = null;
    target.start_time = null;
    target.end_time = null;
    target.holiday_count = null;
    target.holiday_count_tv = null;
    target.apply_reason = null;
    target.approver = null;
    target.commit_bt = null;
    target.entry_add_iv = null;
    target.entryDetailsRv = null;

    // Listeners are detached before the references are dropped so the views no longer hold
    // callbacks into the activity.
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    approverView.setOnClickListener(null);
    approverView = null;
    commitBtView.setOnClickListener(null);
    commitBtView = null;
    entryAddIvView.setOnClickListener(null);
    entryAddIvView = null;
  }
}
