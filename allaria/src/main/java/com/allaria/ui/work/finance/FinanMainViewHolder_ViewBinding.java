/*
 * Connects nineteen view fields of FinanMainViewHolder to views of the same ids in an item layout
 * and later releases them. The constructor looks up and type-checks each view against source and
 * assigns it. unbind nulls the same fields and the stored target. Each instance can unbind only
 * once, after which the holder's fields are no longer usable.
 */
package com.allaria.ui.work.finance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allaria.R;

public class FinanMainViewHolder_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can clear the holder's fields; null means the bindings have already been
   * cleared.
   */
  private FinanMainViewHolder target;

  @UiThread
  public FinanMainViewHolder_ViewBinding(FinanMainViewHolder target, View source) {
    this.target = target;

    // tvvv and yyTv are looked up as LinearLayout and the four row layouts as RelativeLayout, so
    // the item layout must use those view types for these ids.
    target.tvvv = Utils.findRequiredViewAsType(source, R.id.tvvv, "field 'tvvv'", LinearLayout.class);
    target.askLeaveTv6 = Utils.findRequiredViewAsType(source, R.id.askLeaveTv6, "field 'askLeaveTv6'", TextView.class);
    target.askLeaveTv5 = Utils.findRequiredViewAsType(source, R.id.askLeaveTv5, "field 'askLeaveTv5'", TextView.class);
    target.askLeaveTv8 = Utils.findRequiredViewAsType(source, R.id.askLeaveTv8, "field 'askLeaveTv8'", TextView.class);
    target.yyTv = Utils.findRequiredViewAsType(source, R.id.yyTv, "field 'yyTv'", LinearLayout.class);
    target.tvbac = Utils.findRequiredViewAsType(source, R.id.tvbac, "field 'tvbac'", TextView.class);
    target.cxtv = Utils.findRequiredViewAsType(source, R.id.cxtv, "field 'cxtv'", TextView.class);
    target.cxtv1 = Utils.findRequiredViewAsType(source, R.id.cxtv1, "field 'cxtv1'", TextView.class);
    target.askLeaveTv7 = Utils.findRequiredViewAsType(source, R.id.askLeaveTv7, "field 'askLeaveTv7'", TextView.class);
    target.askLeaveTv4 = Utils.findRequiredViewAsType(source, R.id.askLeaveTv4, "field 'askLeaveTv4'", TextView.class);
    target.askLeaveTv45 = Utils.findRequiredViewAsType(source, R.id.askLeaveTv45, "field 'askLeaveTv45'", TextView.class);
    target.askLeaveTv41 = Utils.findRequiredViewAsType(source, R.id.askLeaveTv41, "field 'askLeaveTv41'", TextView.class);
    target.askLeaveTv42 = Utils.findRequiredViewAsType(source, R.id.askLeaveTv42, "field 'askLeaveTv42'", TextView.class);
    target.askLeaveTv43 = Utils.findRequiredViewAsType(source, R.id.askLeaveTv43, "field 'askLeaveTv43'", TextView.class);
    target.askLeaveTv44 = Utils.findRequiredViewAsType(source, R.id.askLeaveTv44, "field 'askLeaveTv44'", TextView.class);
    target.scListLayout = Utils.findRequiredViewAsType(source, R.id.scListLayout, "field 'scListLayout'", RelativeLayout.class);
    target.skLayout = Utils.findRequiredViewAsType(source, R.id.skLayout, "field 'skLayout'", RelativeLayout.class);
    target.beizhulayout = Utils.findRequiredViewAsType(source, R.id.beizhulayout, "field 'beizhulayout'", RelativeLayout.class);
    // This is the final lookup; after it the holder has all its view fields set and can be bound
    // to data.
    target.liuyanLayout = Utils.findRequiredViewAsType(source, R.id.liuyanLayout, "field 'liuyanLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinanMainViewHolder target = this.target;
    // Calling unbind twice is treated as an error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated call is caught by the check above.
    this.target = null;

    // Releasing every field stops the holder from keeping the item views reachable after it is
    // discarded.
    target.tvvv = null;
    target.askLeaveTv6 = null;
    target.askLeaveTv5 = null;
    target.askLeaveTv8 = null;
    target.yyTv = null;
    target.tvbac = null;
    target.cxtv = null;
    target.cxtv1 = null;
    target.askLeaveTv7 = null;
    target.askLeaveTv4 = null;
    target.askLeaveTv45 = null;
    target.askLeaveTv41 = null;
    target.askLeaveTv42 = null;
    target.askLeaveTv43 = null;
    target.askLeaveTv44 = null;
    target.scListLayout = null;
    target.skLayout = null;
    target.beizhulayout = null;
    target.liuyanLayout = null;
  }
}
