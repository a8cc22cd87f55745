/*
 * Connects the single image view of a WorkFrmViewHolder cell to its workIv field, and clears it on
 * unbind.
 */
package com.renbetor.yysh.adapter.work.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class WorkFrmViewHolder_ViewBinding implements Unbinder {
  private WorkFrmViewHolder target;

  @UiThread
  public WorkFrmViewHolder_ViewBinding(WorkFrmViewHolder target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not an ImageView.
    target.workIv = Utils.findRequiredViewAsType(source, R.id.item_work_rv_iv, "field 'workIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkFrmViewHolder target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.workIv = null;
  }
}
