/*
 * Connects a SetTheClockActivity to the views in its layout using Butter Knife. The constructor
 * looks up each layout id under a root view, casts the view to the declared class and stores it in
 * the matching activity field. unbind() later sets those same fields back to null. The binding
 * keeps the activity as its target from construction until unbind, and unbind may run only once.
 */
package com.renbetor.yysh.ui.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class SetTheClockActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind; a null value is how unbind detects a second
   * call.
   */
  private SetTheClockActivity target;

  @UiThread
  public SetTheClockActivity_ViewBinding(SetTheClockActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window. The activity's content view must already be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetTheClockActivity_ViewBinding(SetTheClockActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found or the view is not of the given class.
    // The quoted field name goes into that error message. Lookups run in order, so a failure
    // leaves the fields bound before it already set.
    target.set_sb_time = Utils.findRequiredViewAsType(source, R.id.set_sb_time, "field 'set_sb_time'", RelativeLayout.class);
    target.sb_time_tv = Utils.findRequiredViewAsType(source, R.id.sb_time_tv, "field 'sb_time_tv'", TextView.class);
    target.set_xb_time = Utils.findRequiredViewAsType(source, R.id.set_xb_time, "field 'set_xb_time'", RelativeLayout.class);
    target.xb_time_tv = Utils.findRequiredViewAsType(source, R.id.xb_time_tv, "field 'xb_time_tv'", TextView.class);
    target.yes_layout = Utils.findRequiredViewAsType(source, R.id.yes_layout, "field 'yes_layout'", LinearLayout.class);
    target.set_no_layout = Utils.findRequiredViewAsType(source, R.id.set_no_layout, "field 'set_no_layout'", LinearLayout.class);
    target.yes_image = Utils.findRequiredViewAsType(source, R.id.yes_image, "field 'yes_image'", ImageView.class);
    target.no_image = Utils.findRequiredViewAsType(source, R.id.no_image, "field 'no_image'", ImageView.class);
    target.scope_layout = Utils.findRequiredViewAsType(source, R.id.scope_layout, "field 'scope_layout'", RelativeLayout.class);
    target.scope_tv = Utils.findRequiredViewAsType(source, R.id.scope_tv, "field 'scope_tv'", TextView.class);
    target.address_layout = Utils.findRequiredViewAsType(source, R.id.address_layout, "field 'address_layout'", RelativeLayout.class);
    target.address_tv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'address_tv'", TextView.class);
    target.is_ok_tv = Utils.findRequiredViewAsType(source, R.id.is_ok_tv, "field 'is_ok_tv'", TextView.class);
    target.wifi_set_tv = Utils.findRequiredViewAsType(source, R.id.wifi_set_tv, "field 'wifi_set_tv'", TextView.class);
    target.yes_image_1 = Utils.findRequiredViewAsType(source, R.id.yes_image_1, "field 'yes_image_1'", ImageView.class);
    target.no_image_1 = Utils.findRequiredViewAsType(source, R.id.no_image_1, "field 'no_image_1'", ImageView.class);
    target.yes_layout_1 = Utils.findRequiredViewAsType(source, R.id.yes_layout_1, "field 'yes_layout_1'", LinearLayout.class);
    target.set_no_layout_1 = Utils.findRequiredViewAsType(source, R.id.set_no_layout_1, "field 'set_no_layout_1'", LinearLayout.class);
    target.wifi_name_tv = Utils.findRequiredViewAsType(source, R.id.wifi_name_tv, "field 'wifi_name_tv'", TextView.class);
    target.wifi_layout = Utils.findRequiredViewAsType(source, R.id.wifi_layout, "field 'wifi_layout'", LinearLayout.class);
    target.cccc = Utils.findRequiredViewAsType(source, R.id.cccc, "field 'cccc'", TextView.class);
    target.dddd = Utils.findRequiredViewAsType(source, R.id.dddd, "field 'dddd'", TextView.class);
    // Only the RecyclerView reference is bound here; no adapter or layout manager is attached.
    target.wifiRv = Utils.findRequiredViewAsType(source, R.id.wifiRv, "field 'wifiRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local and clears this.target before touching fields, so a repeated
    // unbind throws instead of clearing twice.
    SetTheClockActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned, in the same order, so the activity stops holding
    // references to its views after unbinding.
    target.set_sb_time = null;
    target.sb_time_tv = null;
    target.set_xb_time = null;
    target.xb_time_tv = null;
    target.yes_layout = null;
    target.set_no_layout = null;
    target.yes_image = null;
    target.no_image = null;
    target.scope_layout = null;
    target.scope_tv = null;
    target.address_layout = null;
    target.address_tv = null;
    target.is_ok_tv = null;
    target.wifi_set_tv = null;
    target.yes_image_1 = null;
    target.no_image_1 = null;
    target.yes_layout_1 = null;
    target.set_no_layout_1 = null;
    target.wifi_name_tv = null;
    target.wifi_layout = null;
    target.cccc = null;
    target.dddd = null;
    target.wifiRv = null;
  }
}
