/*
 * Looks up the name view and the delete text view of a WifiViewHolder row by id and stores them in
 * its fields. unbind clears both and refuses a second call.
 */
package com.renbetor.yysh.adapter.work.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class WifiViewHolder_ViewBinding implements Unbinder {
  private WifiViewHolder target;

  @UiThread
  public WifiViewHolder_ViewBinding(WifiViewHolder target, View source) {
    this.target = target;

    // Throws, with the field name in the message, if either id is missing or its view is not a
    // TextView.
    target.item_wifi_tv = Utils.findRequiredViewAsType(source, R.id.item_wifi_tv, "field 'item_wifi_tv'", TextView.class);
    target.del_wifi_tv = Utils.findRequiredViewAsType(source, R.id.del_wifi_tv, "field 'del_wifi_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WifiViewHolder target = this.target;
    // Once target is null, any further unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_wifi_tv = null;
    target.del_wifi_tv = null;
  }
}
