/*
 * Binds the same fifteen ids, with the same view types, to the fields of TheSealMainViewHolder and
 * nulls them on unbind. That class must declare fields with exactly these names and compatible
 * types for this code to compile.
 */
package com.allaria.ui.work.theseal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allaria.R;

/**
 * The stored target is non-null only while bound; unbind relies on that to detect a repeated call.
 */
public class TheSealMainViewHolder_ViewBinding implements Unbinder {
  private TheSealMainViewHolder target;

  @UiThread
  public TheSealMainViewHolder_ViewBinding(TheSealMainViewHolder target, View source) {
    this.target = target;

    target.tvvv = Utils.findRequiredViewAsType(source, R.id.tvvv, "field 'tvvv'", LinearLayout.class);
    target.setOkLayout = Utils.findRequiredViewAsType(source, R.id.setOkLayout, "field 'setOkLayout'", RelativeLayout.class);
    target.askLeaveTv7 = Utils.findRequiredViewAsType(source, R.id.askLeaveTv7, "field 'askLeaveTv7'", TextView.class);
    target.askLeaveTv6 = Utils.findRequiredViewAsType(source, R.id.askLeaveTv6, "field 'askLeaveTv6'", TextView.class);
    target.askLeaveTv5 = Utils.findRequiredViewAsType(source, R.id.askLeaveTv5, "field 'askLeaveTv5'", TextView.class);
    target.askLeaveTv4 = Utils.findRequiredViewAsType(source, R.id.askLeaveTv4, "field 'askLeaveTv4'", TextView.class);
    target.askLeaveTv1 = Utils.findRequiredViewAsType(source, R.id.askLeaveTv1, "field 'askLeaveTv1'", TextView.class);
    target.askLeaveTv = Utils.findRequiredViewAsType(source, R.id.askLeaveTv, "field 'askLeaveTv'", TextView.class);
    target.askLeaveTv8 = Utils.findRequiredViewAsType(source, R.id.askLeaveTv8, "field 'askLeaveTv8'", TextView.class);
    target.yyTv = Utils.findRequiredViewAsType(source, R.id.yyTv, "field 'yyTv'", LinearLayout.class);
    target.tvbac = Utils.findRequiredViewAsType(source, R.id.tvbac, "field 'tvbac'", TextView.class);
    target.cxtv = Utils.findRequiredViewAsType(source, R.id.cxtv, "field 'cxtv'", TextView.class);
    target.cxtv1 = Utils.findRequiredViewAsType(source, R.id.cxtv1, "field 'cxtv1'", TextView.class);
    target.cxtv6 = Utils.findRequiredViewAsType(source, R.id.cxtv6, "field 'cxtv6'", TextView.class);
    target.askLeaveTv455 = Utils.findRequiredViewAsType(source, R.id.askLeaveTv455, "field 'askLeaveTv455'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TheSealMainViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvvv = null;
    target.setOkLayout = null;
    target.askLeaveTv7 = null;
    target.askLeaveTv6 = null;
    target.askLeaveTv5 = null;
    target.askLeaveTv4 = null;
    target.askLeaveTv1 = null;
    target.askLeaveTv = null;
    target.askLeaveTv8 = null;
    target.yyTv = null;
    target.tvbac = null;
    target.cxtv = null;
    target.cxtv1 = null;
    target.cxtv6 = null;
    target.askLeaveTv455 = null;
  }
}
