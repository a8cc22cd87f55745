/*
 * Binds an OtherCheckOutViewHolder's row view. The constructor finds the name TextView and the
 * clickable RelativeLayout inside source and stores them in the holder. unbind nulls both fields
 * and forgets the holder, and throws if called twice.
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

public class OtherCheckOutViewHolder_ViewBinding implements Unbinder {
  private OtherCheckOutViewHolder target;

  @UiThread
  public OtherCheckOutViewHolder_ViewBinding(OtherCheckOutViewHolder target, View source) {
    this.target = target;

    target.item_rightv = Utils.findRequiredViewAsType(source, R.id.item_rightv, "field 'item_rightv'", TextView.class);
    target.item_rightlayout = Utils.findRequiredViewAsType(source, R.id.item_rightlayout, "field 'item_rightlayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherCheckOutViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, target is null, so a second unbind call fails at the check above.
    this.target = null;

    target.item_rightv = null;
    target.item_rightlayout = null;
  }
}
