/*
 * Connects a SetWifiActivity to its four views with Butter Knife: the constructor looks each one
 * up by id and assigns it to the activity field, and unbind clears them.
 */
package com.renbetor.yysh.ui.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class SetWifiActivity_ViewBinding implements Unbinder {
  private SetWifiActivity target;

  @UiThread
  public SetWifiActivity_ViewBinding(SetWifiActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetWifiActivity_ViewBinding(SetWifiActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different class, which stops
    // binding at that field.
    target.set_wifi_layout = Utils.findRequiredViewAsType(source, R.id.set_wifi_layout, "field 'set_wifi_layout'", RelativeLayout.class);
    target.wifi_tv = Utils.findRequiredViewAsType(source, R.id.wifi_tv, "field 'wifi_tv'", TextView.class);
    target.go_wifi_tv = Utils.findRequiredViewAsType(source, R.id.go_wifi_tv, "field 'go_wifi_tv'", TextView.class);
    target.yes_wifi_tv = Utils.findRequiredViewAsType(source, R.id.yes_wifi_tv, "field 'yes_wifi_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clears target before the fields, so a second unbind throws "Bindings already cleared."
    SetWifiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.set_wifi_layout = null;
    target.wifi_tv = null;
    target.go_wifi_tv = null;
    target.yes_wifi_tv = null;
  }
}
