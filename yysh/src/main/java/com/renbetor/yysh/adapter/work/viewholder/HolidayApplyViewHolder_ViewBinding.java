/*
 * Binds HolidayApplyViewHolder's single approver_name field to its layout view and clears it on
 * unbind. It throws IllegalStateException if unbind is called after the target was already
 * released.
 */
package com.renbetor.yysh.adapter.work.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class HolidayApplyViewHolder_ViewBinding implements Unbinder {
  private HolidayApplyViewHolder target;

  @UiThread
  public HolidayApplyViewHolder_ViewBinding(HolidayApplyViewHolder target, View source) {
    this.target = target;

    // Construction fails if the source view lacks approver_name or that view is not a TextView.
    target.approver_name = Utils.findRequiredViewAsType(source, R.id.approver_name, "field 'approver_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HolidayApplyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.approver_name = null;
  }
}
