/*
 * Binds CommunicationViewHolder's name text, icon and clickable row layout by id from source. If a
 * view is missing or has another type, it throws with the field name. unbind nulls the fields and
 * can run only once, because the first call clears target.
 */
package com.allaria.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allaria.R;

public class CommunicationViewHolder_ViewBinding implements Unbinder {
  private CommunicationViewHolder target;
  @UiThread
  public CommunicationViewHolder_ViewBinding(CommunicationViewHolder target, View source) {
    this.target = target;
    target.DepText = Utils.findRequiredViewAsType(source, R.id.DepText, "field 'DepText'", TextView.class);
    target.dep_item_iv = Utils.findRequiredViewAsType(source, R.id.dep_item_iv, "field 'dep_item_iv'", ImageView.class);
    target.enterprise_evaluate1 = Utils.findRequiredViewAsType(source, R.id.enterprise_evaluate1, "field 'enterprise_evaluate1'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunicationViewHolder target = this.target;
    // Reached on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.DepText = null;
    target.dep_item_iv = null;
    target.enterprise_evaluate1 = null;
  }
}
