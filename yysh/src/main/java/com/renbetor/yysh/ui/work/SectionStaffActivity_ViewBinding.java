/*
 * Connects SectionStaffActivity's six bound fields (staff list, back bar, header text, two company
 * labels and the add-staff layout) to views found by id. On unbind it sets them back to null so
 * the binding no longer fills them.
 */
package com.renbetor.yysh.ui.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class SectionStaffActivity_ViewBinding implements Unbinder {
  private SectionStaffActivity target;

  @UiThread
  public SectionStaffActivity_ViewBinding(SectionStaffActivity target) {
    // The search root is the activity window's decor view, so this constructor works only after
    // the activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SectionStaffActivity_ViewBinding(SectionStaffActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws at once, and the quoted field name appears in the
    // message.
    target.staff_rv = Utils.findRequiredViewAsType(source, R.id.staff_rv, "field 'staff_rv'", RecyclerView.class);
    target.back_layout = Utils.findRequiredViewAsType(source, R.id.back_layout, "field 'back_layout'", LinearLayout.class);
    target.emposname_tv = Utils.findRequiredViewAsType(source, R.id.emposname_tv, "field 'emposname_tv'", TextView.class);
    target.tv_staff_1 = Utils.findRequiredViewAsType(source, R.id.tv_staff_1, "field 'tv_staff_1'", TextView.class);
    target.tv_staff_2 = Utils.findRequiredViewAsType(source, R.id.tv_staff_2, "field 'tv_staff_2'", TextView.class);
    target.add_staff_layout = Utils.findRequiredViewAsType(source, R.id.add_staff_layout, "field 'add_staff_layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SectionStaffActivity target = this.target;
    // Unbinding twice is rejected. target is cleared on the first call, so the second call reaches
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.staff_rv = null;
    target.back_layout = null;
    target.emposname_tv = null;
    target.tv_staff_1 = null;
    target.tv_staff_2 = null;
    target.add_staff_layout = null;
  }
}
