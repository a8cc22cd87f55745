/*
 * Looks up the image, date text, row layout and two name texts of one visit row inside the given
 * item view. It stores them in the view holder's fields and clears them again on unbind. There is
 * no decor-view constructor, because the row's own view is the search root. Every view is required
 * and must match its declared class, or binding fails with a message naming the field.
 */
package com.allaria.ui.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allaria.R;

public class VisitDetailsViewHolder_ViewBinding implements Unbinder {
  private VisitDetailsViewHolder target;

  @UiThread
  public VisitDetailsViewHolder_ViewBinding(VisitDetailsViewHolder target, View source) {
    this.target = target;

    target.checkitemIv = Utils.findRequiredViewAsType(source, R.id.checkitemIv, "field 'checkitemIv'", ImageView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
    target.visitlayout = Utils.findRequiredViewAsType(source, R.id.visitlayout, "field 'visitlayout'", RelativeLayout.class);
    target.tvivsitv = Utils.findRequiredViewAsType(source, R.id.tvivsitv, "field 'tvivsitv'", TextView.class);
    target.tvivsitv1 = Utils.findRequiredViewAsType(source, R.id.tvivsitv1, "field 'tvivsitv1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitDetailsViewHolder target = this.target;
    // The first unbind drops the target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkitemIv = null;
    target.timeTv = null;
    target.visitlayout = null;
    target.tvivsitv = null;
    target.tvivsitv1 = null;
  }
}
