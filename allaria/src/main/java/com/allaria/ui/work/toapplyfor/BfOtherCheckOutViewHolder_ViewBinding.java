/*
 * Looks up the holder's two row views by id inside the item view and clears them on unbind. A
 * second unbind finds target already null and throws IllegalStateException.
 */
package com.allaria.ui.work.toapplyfor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allaria.R;

public class BfOtherCheckOutViewHolder_ViewBinding implements Unbinder {
  private BfOtherCheckOutViewHolder target;

  @UiThread
  public BfOtherCheckOutViewHolder_ViewBinding(BfOtherCheckOutViewHolder target, View source) {
    this.target = target;

    target.item_rightv = Utils.findRequiredViewAsType(source, R.id.item_rightv, "field 'item_rightv'", TextView.class);
    target.item_rightlayout = Utils.findRequiredViewAsType(source, R.id.item_rightlayout, "field 'item_rightlayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BfOtherCheckOutViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_rightv = null;
    target.item_rightlayout = null;
  }
}
