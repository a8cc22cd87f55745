/*
 * Connects the views of an inflated layout to the view fields of a StatisticsCardFragment, then
 * disconnects them. The constructor looks up each view by resource id inside the source view,
 * casts it to the field's declared type and stores it on the target. unbind() sets every one of
 * those fields back to null and forgets the target. Construct this once per inflated view and call
 * unbind() once when that view goes away.
 */
package com.renbetor.yysh.ui.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;
import com.renbetor.yysh.view.CircleImageView;

public class StatisticsCardFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment between binding and unbind(). A null value means the bindings were already
   * cleared.
   */
  private StatisticsCardFragment target;

  /**
   * Each lookup through ButterKnife's findRequiredViewAsType fails with an exception naming the
   * quoted field if the id is absent under source or the view has a different type. A layout
   * change can therefore break binding at runtime, not only at compile time.
   */
  @UiThread
  public StatisticsCardFragment_ViewBinding(StatisticsCardFragment target, View source) {
    this.target = target;

    target.beLateRv = Utils.findRequiredViewAsType(source, R.id.be_late_rv, "field 'beLateRv'", RecyclerView.class);
    target.be_late = Utils.findRequiredViewAsType(source, R.id.be_late, "field 'be_late'", LinearLayout.class);
    target.lackCardRv = Utils.findRequiredViewAsType(source, R.id.lack_card_rv, "field 'lackCardRv'", RecyclerView.class);
    target.lack_card = Utils.findRequiredViewAsType(source, R.id.lack_card, "field 'lack_card'", LinearLayout.class);
    target.leave_early_rv = Utils.findRequiredViewAsType(source, R.id.leave_early_rv, "field 'leave_early_rv'", RecyclerView.class);
    target.leaveEarly = Utils.findRequiredViewAsType(source, R.id.leave_early, "field 'leaveEarly'", LinearLayout.class);
    target.absenteeism_rv = Utils.findRequiredViewAsType(source, R.id.absenteeism_rv, "field 'absenteeism_rv'", RecyclerView.class);
    target.absenteeism = Utils.findRequiredViewAsType(source, R.id.absenteeism, "field 'absenteeism'", LinearLayout.class);
    // The mouth fields are bound in the order 4, 1, 2, 3, 5, 6, 7. Every lookup is independent, so
    // the order has no effect.
    target.mouth4 = Utils.findRequiredViewAsType(source, R.id.mouth_4, "field 'mouth4'", TextView.class);
    target.mouth1 = Utils.findRequiredViewAsType(source, R.id.mouth_1, "field 'mouth1'", TextView.class);
    target.mouth2 = Utils.findRequiredViewAsType(source, R.id.mouth_2, "field 'mouth2'", TextView.class);
    target.mouth3 = Utils.findRequiredViewAsType(source, R.id.mouth_3, "field 'mouth3'", TextView.class);
    target.mouth5 = Utils.findRequiredViewAsType(source, R.id.mouth_5, "field 'mouth5'", TextView.class);
    target.mouth6 = Utils.findRequiredViewAsType(source, R.id.mouth_6, "field 'mouth6'", TextView.class);
    target.mouth7 = Utils.findRequiredViewAsType(source, R.id.mouth_7, "field 'mouth7'", TextView.class);
    target.absenceCount_tv = Utils.findRequiredViewAsType(source, R.id.absenceCount_tv, "field 'absenceCount_tv'", TextView.class);
    target.attendanceCount_tv = Utils.findRequiredViewAsType(source, R.id.attendanceCount_tv, "field 'attendanceCount_tv'", TextView.class);
    target.lateCount_tv = Utils.findRequiredViewAsType(source, R.id.lateCount_tv, "field 'lateCount_tv'", TextView.class);
    // leaveEarlyTv uses id leaveEarly, while the leaveEarly field uses id leave_early. These are
    // two separate views, so keep the two ids apart when editing the layout.
    target.leaveEarlyTv = Utils.findRequiredViewAsType(source, R.id.leaveEarly, "field 'leaveEarlyTv'", TextView.class);
    target.missCardCount = Utils.findRequiredViewAsType(source, R.id.missCardCount, "field 'missCardCount'", TextView.class);
    target.workTime_tv = Utils.findRequiredViewAsType(source, R.id.workTime_tv, "field 'workTime_tv'", TextView.class);
    target.nameIv = Utils.findRequiredViewAsType(source, R.id.name_head_iv, "field 'nameIv'", CircleImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.posTv = Utils.findRequiredViewAsType(source, R.id.pos_tv, "field 'posTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatisticsCardFragment target = this.target;
    // A second call to unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so every later call hits the check above.
    this.target = null;

    // Dropping these references lets a fragment that outlives its view stop holding that view tree
    // in memory.
    target.beLateRv = null;
    target.be_late = null;
    target.lackCardRv = null;
    target.lack_card = null;
    target.leave_early_rv = null;
    target.leaveEarly = null;
    target.absenteeism_rv = null;
    target.absenteeism = null;
    target.mouth4 = null;
    target.mouth1 = null;
    target.mouth2 = null;
    target.mouth3 = null;
    target.mouth5 = null;
    target.mouth6 = null;
    target.mouth7 = null;
    target.absenceCount_tv = null;
    target.attendanceCount_tv = null;
    target.lateCount_tv = null;
    target.leaveEarlyTv = null;
    target.missCardCount = null;
    target.workTime_tv = null;
    target.nameIv = null;
    target.nameTv = null;
    target.posTv = null;
    target.timeTv = null;
  }
}
