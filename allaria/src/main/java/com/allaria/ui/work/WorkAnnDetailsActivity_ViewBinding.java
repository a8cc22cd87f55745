/*
 * Connects the notice activity's five text and layout fields to views in its window and releases
 * them on unbind. The one-argument constructor delegates with the window's decor view as the root
 * for every lookup. Each view is required, so a missing id or a wrong type fails with a message
 * naming the field.
 */
package com.allaria.ui.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allaria.R;

public class WorkAnnDetailsActivity_ViewBinding implements Unbinder {
  private WorkAnnDetailsActivity target;

  @UiThread
  public WorkAnnDetailsActivity_ViewBinding(WorkAnnDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkAnnDetailsActivity_ViewBinding(WorkAnnDetailsActivity target, View source) {
    this.target = target;

    target.detailstv = Utils.findRequiredViewAsType(source, R.id.detailstv, "field 'detailstv'", TextView.class);
    target.detailstv1 = Utils.findRequiredViewAsType(source, R.id.detailstv1, "field 'detailstv1'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.getTitle = Utils.findRequiredViewAsType(source, R.id.getTitle, "field 'getTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkAnnDetailsActivity target = this.target;
    // Guards against a second unbind, because the first call sets the target to null before
    // clearing any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailstv = null;
    target.detailstv1 = null;
    target.back = null;
    target.title = null;
    target.getTitle = null;
  }
}
