/*
 * Assigns the four views of a WorkMoreViewHolder row to its fields by resource id: the clickable
 * frame, the name, the evaluation text and the picture. unbind clears them again. Construction
 * happens on the UI thread.
 */
package com.renbetor.yysh.adapter.work.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class WorkMoreViewHolder_ViewBinding implements Unbinder {
  private WorkMoreViewHolder target;

  @UiThread
  public WorkMoreViewHolder_ViewBinding(WorkMoreViewHolder target, View source) {
    this.target = target;

    // Every lookup throws an exception naming the field when its id is absent or the view has
    // another class.
    target.workMoreFlayout = Utils.findRequiredViewAsType(source, R.id.work_more_flayout, "field 'workMoreFlayout'", FrameLayout.class);
    target.tourName = Utils.findRequiredViewAsType(source, R.id.tourName, "field 'tourName'", TextView.class);
    target.tourEvaluate_tv = Utils.findRequiredViewAsType(source, R.id.tourEvaluate_tv, "field 'tourEvaluate_tv'", TextView.class);
    target.work_more_iv = Utils.findRequiredViewAsType(source, R.id.work_more_iv, "field 'work_more_iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkMoreViewHolder target = this.target;
    // A repeated unbind throws, because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.workMoreFlayout = null;
    target.tourName = null;
    target.tourEvaluate_tv = null;
    target.work_more_iv = null;
  }
}
