/*
 * Wires the name and address TextViews of an AddressAdjustmentViewHolder to views in its row
 * layout, then releases them again in unbind. Constructing the binding fills the holder's fields,
 * and unbind is meant to run once.
 */
package com.renbetor.yysh.adapter.work.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class AddressAdjustmentViewHolder_ViewBinding implements Unbinder {
  private AddressAdjustmentViewHolder target;

  @UiThread
  public AddressAdjustmentViewHolder_ViewBinding(AddressAdjustmentViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up the id under source and casts it, failing with a message
    // built from "field 'name'" if the view is absent.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressAdjustmentViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind throw at this line instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.address = null;
  }
}
