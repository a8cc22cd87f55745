/*
 * Looks up the title, back button, right-hand text, details list and visit row of a
 * VisitDetailsActivity and stores them in its fields. The same views are released again by unbind.
 * The one-argument constructor passes the window's decor view as the search root, so the
 * activity's content view must already be set. Every view is required and must match its declared
 * class, or construction fails.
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

public class VisitDetailsActivity_ViewBinding implements Unbinder {
  private VisitDetailsActivity target;

  @UiThread
  public VisitDetailsActivity_ViewBinding(VisitDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitDetailsActivity_ViewBinding(VisitDetailsActivity target, View source) {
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
    VisitDetailsActivity target = this.target;
    // A repeated unbind lands here because the first call already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
    target.rightText = null;
    target.checkDetailsRv = null;
    target.VisitTv = null;
  }
}
