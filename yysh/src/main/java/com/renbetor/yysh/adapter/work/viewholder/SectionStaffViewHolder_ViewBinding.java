/*
 * Connects SectionStaffViewHolder's three view fields to views found by id in the row layout, and
 * releases them again. Each lookup requires a view of the given type. The quoted field name is
 * passed along for the error raised when the view is missing.
 */
package com.renbetor.yysh.adapter.work.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;
import com.renbetor.yysh.view.CircleImageView;

public class SectionStaffViewHolder_ViewBinding implements Unbinder {
  private SectionStaffViewHolder target;

  @UiThread
  public SectionStaffViewHolder_ViewBinding(SectionStaffViewHolder target, View source) {
    this.target = target;

    target.staff_set_iv = Utils.findRequiredViewAsType(source, R.id.staff_set_iv, "field 'staff_set_iv'", ImageView.class);
    target.staff_tv = Utils.findRequiredViewAsType(source, R.id.staff_tv, "field 'staff_tv'", TextView.class);
    target.staff_iv = Utils.findRequiredViewAsType(source, R.id.staff_iv, "field 'staff_iv'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SectionStaffViewHolder target = this.target;
    // A second unbind call fails here, because the target reference was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.staff_set_iv = null;
    target.staff_tv = null;
    target.staff_iv = null;
  }
}
