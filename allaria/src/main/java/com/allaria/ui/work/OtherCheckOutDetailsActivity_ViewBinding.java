/*
 * Binds OtherCheckOutDetailsActivity to its layout. The constructor finds the title, back button,
 * right-hand text and record list by id and stores them in the activity's fields, ready before the
 * activity's own onCreate code uses them. unbind nulls those four fields and forgets the activity,
 * and throws if called again.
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

public class OtherCheckOutDetailsActivity_ViewBinding implements Unbinder {
  private OtherCheckOutDetailsActivity target;

  @UiThread
  public OtherCheckOutDetailsActivity_ViewBinding(OtherCheckOutDetailsActivity target) {
    // The decor view is the root to search, so this must run after setContentView has installed
    // the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherCheckOutDetailsActivity_ViewBinding(OtherCheckOutDetailsActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.rightText, "field 'rightText'", TextView.class);
    // Like the other lookups, this throws if the layout has no view with this id or it is not a
    // RecyclerView, so the layout and the field type must change together.
    target.checkDetailsRv = Utils.findRequiredViewAsType(source, R.id.checkDetailsRv, "field 'checkDetailsRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherCheckOutDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first turns any repeated unbind into the exception above.
    this.target = null;

    target.title = null;
    target.back = null;
    target.rightText = null;
    target.checkDetailsRv = null;
  }
}
