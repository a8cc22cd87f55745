/*
 * Binds the six views of WorkTimeActivity, a layout, image and text for each of two sections, and
 * clears them on unbind. The one-argument constructor searches the window's decor view, so it must
 * run after the activity sets its content. Each lookup requires the view to exist with the given
 * type.
 */
package com.allaria.ui.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allaria.R;

public class WorkTimeActivity_ViewBinding implements Unbinder {
  private WorkTimeActivity target;

  @UiThread
  public WorkTimeActivity_ViewBinding(WorkTimeActivity target) {
    // Delegates with the decor view as the root, so views anywhere in the window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkTimeActivity_ViewBinding(WorkTimeActivity target, View source) {
    this.target = target;

    // Assignments go straight into the activity's fields, so they must not be private.
    target.llHome = Utils.findRequiredViewAsType(source, R.id.llHome, "field 'llHome'", LinearLayout.class);
    target.ivHome = Utils.findRequiredViewAsType(source, R.id.ivHome, "field 'ivHome'", ImageView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tvHome, "field 'tvHome'", TextView.class);
    target.ll_part_time = Utils.findRequiredViewAsType(source, R.id.ll_part_time, "field 'll_part_time'", LinearLayout.class);
    target.iv_part_time = Utils.findRequiredViewAsType(source, R.id.iv_part_time, "field 'iv_part_time'", ImageView.class);
    target.tv_part_time = Utils.findRequiredViewAsType(source, R.id.tv_part_time, "field 'tv_part_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkTimeActivity target = this.target;
    // Guards against a second unbind, which would otherwise clear fields of an activity that is
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llHome = null;
    target.ivHome = null;
    target.tvHome = null;
    target.ll_part_time = null;
    target.iv_part_time = null;
    target.tv_part_time = null;
  }
}
