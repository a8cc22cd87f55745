/*
 * Binds the row's label text view and its clickable layout on a PelsaeListViewHolder from the row
 * view, and unbind nulls both plus the held target. Either lookup throws if its id is missing or
 * holds another view class, and unbind throws when called twice.
 */
package com.allaria.ui.work.please;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allaria.R;

public class PelsaeListViewHolder_ViewBinding implements Unbinder {
  private PelsaeListViewHolder target;

  @UiThread
  public PelsaeListViewHolder_ViewBinding(PelsaeListViewHolder target, View source) {
    this.target = target;

    target.listfileTv = Utils.findRequiredViewAsType(source, R.id.listfileTv, "field 'listfileTv'", TextView.class);
    target.listfileLayout = Utils.findRequiredViewAsType(source, R.id.listfileLayout, "field 'listfileLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PelsaeListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listfileTv = null;
    target.listfileLayout = null;
  }
}
