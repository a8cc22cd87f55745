/*
 * Binds twenty view fields of AskForLeaveActivity to views in its layout and nulls them all on
 * unbind. The fields are row layouts with their text views, the title, a back control and two text
 * inputs.
 */
package com.allaria.ui.work.toapplyfor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allaria.R;

public class AskForLeaveActivity_ViewBinding implements Unbinder {
  private AskForLeaveActivity target;

  /**
   * Looks views up under the activity window's decor view.
   */
  @UiThread
  public AskForLeaveActivity_ViewBinding(AskForLeaveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AskForLeaveActivity_ViewBinding(AskForLeaveActivity target, View source) {
    this.target = target;

    // Seven fields are RelativeLayouts (back and six row layouts), eleven are TextViews, and two,
    // QjEt and BzEt, are EditTexts.
    target.startTimeRlayout = Utils.findRequiredViewAsType(source, R.id.startTimeRlayout, "field 'startTimeRlayout'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.startTimeTv, "field 'startTimeTv'", TextView.class);
    target.EndTimeRelayout = Utils.findRequiredViewAsType(source, R.id.EndTimeRelayout, "field 'EndTimeRelayout'", RelativeLayout.class);
    target.EndTimeTv = Utils.findRequiredViewAsType(source, R.id.EndTimeTv, "field 'EndTimeTv'", TextView.class);
    target.zhidingTv = Utils.findRequiredViewAsType(source, R.id.zhidingTv, "field 'zhidingTv'", TextView.class);
    target.zhidingLayout = Utils.findRequiredViewAsType(source, R.id.zhidingLayout, "field 'zhidingLayout'", RelativeLayout.class);
    target.leibieLayout = Utils.findRequiredViewAsType(source, R.id.leibieLayout, "field 'leibieLayout'", RelativeLayout.class);
    target.leibieTv = Utils.findRequiredViewAsType(source, R.id.leibieTv, "field 'leibieTv'", TextView.class);
    target.NameTv1 = Utils.findRequiredViewAsType(source, R.id.NameTv1, "field 'NameTv1'", TextView.class);
    target.NameTv = Utils.findRequiredViewAsType(source, R.id.NameTv, "field 'NameTv'", TextView.class);
    target.yesTv = Utils.findRequiredViewAsType(source, R.id.yesTv, "field 'yesTv'", TextView.class);
    target.noTv = Utils.findRequiredViewAsType(source, R.id.noTv, "field 'noTv'", TextView.class);
    target.QjEt = Utils.findRequiredViewAsType(source, R.id.QjEt, "field 'QjEt'", EditText.class);
    target.BzEt = Utils.findRequiredViewAsType(source, R.id.BzEt, "field 'BzEt'", EditText.class);
    // The fields ending in 1 are a second set of start and end time rows with the same view types
    // as the first set.
    target.startTimeRlayout1 = Utils.findRequiredViewAsType(source, R.id.startTimeRlayout1, "field 'startTimeRlayout1'", RelativeLayout.class);
    target.startTimeTv1 = Utils.findRequiredViewAsType(source, R.id.startTimeTv1, "field 'startTimeTv1'", TextView.class);
    target.EndTimeRelayout1 = Utils.findRequiredViewAsType(source, R.id.EndTimeRelayout1, "field 'EndTimeRelayout1'", RelativeLayout.class);
    target.EndTimeTv1 = Utils.findRequiredViewAsType(source, R.id.EndTimeTv1, "field 'EndTimeTv1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AskForLeaveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startTimeRlayout = null;
    target.title = null;
    target.back = null;
    target.startTimeTv = null;
    target.EndTimeRelayout = null;
    target.EndTimeTv = null;
    target.zhidingTv = null;
    target.zhidingLayout = null;
    target.leibieLayout = null;
    target.leibieTv = null;
    target.NameTv1 = null;
    target.NameTv = null;
    target.yesTv = null;
    target.noTv = null;
    target.QjEt = null;
    target.BzEt = null;
    target.startTimeRlayout1 = null;
    target.startTimeTv1 = null;
    target.EndTimeRelayout1 = null;
    target.EndTimeTv1 = null;
  }
}
