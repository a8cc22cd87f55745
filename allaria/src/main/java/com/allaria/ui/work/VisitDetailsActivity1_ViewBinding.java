/*
 * Binds five views of the VisitDetailsActivity1 layout into the activity's fields and clears them
 * again on unbind. The one-argument constructor searches under the window's decor view, while the
 * two-argument form takes any root view. Each lookup is required, so a missing id or a view of
 * another type fails during construction with a message naming the field. unbind drops the target
 * reference first and then nulls each field.
 */
package com.allaria.ui.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allaria.R;

public class VisitDetailsActivity1_ViewBinding implements Unbinder {
  private VisitDetailsActivity1 target;

  @UiThread
  public VisitDetailsActivity1_ViewBinding(VisitDetailsActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitDetailsActivity1_ViewBinding(VisitDetailsActivity1 target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.rightText, "field 'rightText'", TextView.class);
    target.checkDetailsRv = Utils.findRequiredViewAsType(source, R.id.checkDetailsRv, "field 'checkDetailsRv'", RecyclerView.class);
    target.VisitTv = Utils.findRequiredViewAsType(source, R.id.VisitTv, "field 'VisitTv'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitDetailsActivity1 target = this.target;
    // The target is set to null by the first unbind, so a second call fails here instead of
    // quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
    target.rightText = null;
    target.checkDetailsRv = null;
    target.VisitTv = null;
  }
}
