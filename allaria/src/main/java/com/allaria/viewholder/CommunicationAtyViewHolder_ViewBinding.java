/*
 * Connects CommunicationAtyViewHolder's six view fields to views in the row and clears them again
 * on unbind. The constructor looks up each view by id in source and checks its type. A missing
 * view or a wrong type makes findRequiredViewAsType throw, and the message names the field. unbind
 * works only once.
 */
package com.allaria.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allaria.R;

public class CommunicationAtyViewHolder_ViewBinding implements Unbinder {
  private CommunicationAtyViewHolder target;
  @UiThread
  public CommunicationAtyViewHolder_ViewBinding(CommunicationAtyViewHolder target, View source) {
    this.target = target;
    target.cirmineiv = Utils.findRequiredViewAsType(source, R.id.cirmineiv, "field 'cirmineiv'", ImageView.class);
    target.minetext1 = Utils.findRequiredViewAsType(source, R.id.minetext1, "field 'minetext1'", TextView.class);
    target.minetext2 = Utils.findRequiredViewAsType(source, R.id.minetext2, "field 'minetext2'", TextView.class);
    target.minetext3 = Utils.findRequiredViewAsType(source, R.id.minetext3, "field 'minetext3'", TextView.class);
    target.comRalyout = Utils.findRequiredViewAsType(source, R.id.comRalyout, "field 'comRalyout'", LinearLayout.class);
    target.cirmineiv1 = Utils.findRequiredViewAsType(source, R.id.cirmineiv1, "field 'cirmineiv1'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunicationAtyViewHolder target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, which makes any later unbind
    // call fail at the check above.
    this.target = null;
    target.cirmineiv = null;
    target.minetext1 = null;
    target.minetext2 = null;
    target.minetext3 = null;
    target.comRalyout = null;
    target.cirmineiv1 = null;
  }
}
