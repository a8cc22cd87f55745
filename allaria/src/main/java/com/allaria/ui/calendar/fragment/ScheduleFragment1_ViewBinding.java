/*
 * Binds views found in a layout to fields of ScheduleFragment1 using Butter Knife, and later
 * releases them. The constructor looks up each view by resource id under the given source view and
 * stores it, checked against the expected widget class, on the target fragment. unbind sets every
 * one of those same fields back to null. The target reference is the only state kept here, so
 * unbind must follow construction and can succeed only once.
 */
package com.allaria.ui.calendar.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrolin.calendar.widget.calendar.month.MonthCalendarView1;
import com.allaria.R;

public class ScheduleFragment1_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this binding fills; becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  private ScheduleFragment1 target;

  /**
   * Must run on the UI thread. Each lookup throws if the id is absent under source or the view is
   * not of the given class, with the quoted field name in the message; earlier fields stay
   * assigned when a later lookup fails.
   */
  @UiThread
  public ScheduleFragment1_ViewBinding(ScheduleFragment1 target, View source) {
    this.target = target;

    target.fragmentYearTv = Utils.findRequiredViewAsType(source, R.id.fragmentYearTv, "field 'fragmentYearTv'", TextView.class);
    target.montyTv = Utils.findRequiredViewAsType(source, R.id.montyTv, "field 'montyTv'", TextView.class);
    target.rlTv2 = Utils.findRequiredViewAsType(source, R.id.rlTv2, "field 'rlTv2'", TextView.class);
    target.schedule1 = Utils.findRequiredViewAsType(source, R.id.schedule1, "field 'schedule1'", TextView.class);
    target.schedule2 = Utils.findRequiredViewAsType(source, R.id.schedule2, "field 'schedule2'", TextView.class);
    target.schedule3 = Utils.findRequiredViewAsType(source, R.id.schedule3, "field 'schedule3'", TextView.class);
    target.rlNoTask2 = Utils.findRequiredViewAsType(source, R.id.rlNoTask2, "field 'rlNoTask2'", LinearLayout.class);
    target.rlNoTask1 = Utils.findRequiredViewAsType(source, R.id.rlNoTask1, "field 'rlNoTask1'", LinearLayout.class);
    target.sbType = Utils.findRequiredViewAsType(source, R.id.sbType, "field 'sbType'", TextView.class);
    target.xbType = Utils.findRequiredViewAsType(source, R.id.xbType, "field 'xbType'", TextView.class);
    target.xbTime = Utils.findRequiredViewAsType(source, R.id.xbTime, "field 'xbTime'", TextView.class);
    target.sbTime = Utils.findRequiredViewAsType(source, R.id.sbTime, "field 'sbTime'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.right_frag = Utils.findRequiredViewAsType(source, R.id.right_frag, "field 'right_frag'", ImageView.class);
    target.left_frag = Utils.findRequiredViewAsType(source, R.id.left_frag, "field 'left_frag'", ImageView.class);
    // The view with this id must be a MonthCalendarView1 or a subclass, or the lookup fails like
    // the others.
    target.mcvCalendar1 = Utils.findRequiredViewAsType(source, R.id.mcvCalendar1, "field 'mcvCalendar1'", MonthCalendarView1.class);
    target.schedule233 = Utils.findRequiredViewAsType(source, R.id.schedule233, "field 'schedule233'", TextView.class);
    target.typelayout1 = Utils.findRequiredViewAsType(source, R.id.typelayout1, "field 'typelayout1'", LinearLayout.class);
    target.typelayout2 = Utils.findRequiredViewAsType(source, R.id.typelayout2, "field 'typelayout2'", LinearLayout.class);
    target.typelayout3 = Utils.findRequiredViewAsType(source, R.id.typelayout3, "field 'typelayout3'", LinearLayout.class);
    target.typelayout4 = Utils.findRequiredViewAsType(source, R.id.typelayout4, "field 'typelayout4'", LinearLayout.class);
    target.schedule5 = Utils.findRequiredViewAsType(source, R.id.schedule5, "field 'schedule5'", TextView.class);
    target.typelayout5 = Utils.findRequiredViewAsType(source, R.id.typelayout5, "field 'typelayout5'", LinearLayout.class);
  }

  /**
   * Subclasses that override this must call super so the fields below are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    ScheduleFragment1 target = this.target;
    // A second call fails loudly rather than doing nothing, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later call to unbind reaches the check above.
    this.target = null;

    // Nulling the fields drops the fragment's references to these views.
    target.fragmentYearTv = null;
    target.montyTv = null;
    target.rlTv2 = null;
    target.schedule1 = null;
    target.schedule2 = null;
    target.schedule3 = null;
    target.rlNoTask2 = null;
    target.rlNoTask1 = null;
    target.sbType = null;
    target.xbType = null;
    target.xbTime = null;
    target.sbTime = null;
    target.title = null;
    target.back = null;
    target.right_frag = null;
    target.left_frag = null;
    target.mcvCalendar1 = null;
    target.schedule233 = null;
    target.typelayout1 = null;
    target.typelayout2 = null;
    target.typelayout3 = null;
    target.typelayout4 = null;
    target.schedule5 = null;
    target.typelayout5 = null;
  }
}
