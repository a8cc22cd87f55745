/*
 * Binds the views of the seal request form layout to fields of TheSealGoactivityNew and later
 * clears them. The constructor looks up each view by id, casts it and stores it on the target.
 * unbind nulls the same twelve fields so the activity stops holding views, and it may run only
 * once per binding.
 */
package com.allaria.ui.work.theseal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allaria.R;

public class TheSealGoactivityNew_ViewBinding implements Unbinder {
  /**
   * Held only until unbind runs; once it is null, the binding is spent.
   */
  private TheSealGoactivityNew target;

  @UiThread
  public TheSealGoactivityNew_ViewBinding(TheSealGoactivityNew target) {
    // Uses the window's decor view as the search root, so the lookups cover the whole activity
    // layout; the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TheSealGoactivityNew_ViewBinding(TheSealGoactivityNew target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent or the view has another type;
    // the quoted field name only appears in that error message.
    target.zhidingLayout = Utils.findRequiredViewAsType(source, R.id.zhidingLayout, "field 'zhidingLayout'", RelativeLayout.class);
    target.zhidingTv = Utils.findRequiredViewAsType(source, R.id.zhidingTv, "field 'zhidingTv'", TextView.class);
    // Field names need not match the ids: QjEt77 and QjEt88 fill firstInfoTv and secondInfoTv, and
    // QjEt and BzEt below fill reasonEt and remarkEt.
    target.firstInfoTv = Utils.findRequiredViewAsType(source, R.id.QjEt77, "field 'firstInfoTv'", TextView.class);
    target.secondInfoTv = Utils.findRequiredViewAsType(source, R.id.QjEt88, "field 'secondInfoTv'", TextView.class);
    target.SealRelayout1 = Utils.findRequiredViewAsType(source, R.id.SealRelayout1, "field 'SealRelayout1'", RelativeLayout.class);
    target.SealRelayout = Utils.findRequiredViewAsType(source, R.id.SealRelayout, "field 'SealRelayout'", RelativeLayout.class);
    target.reasonEt = Utils.findRequiredViewAsType(source, R.id.QjEt, "field 'reasonEt'", EditText.class);
    target.remarkEt = Utils.findRequiredViewAsType(source, R.id.BzEt, "field 'remarkEt'", EditText.class);
    target.yesTv = Utils.findRequiredViewAsType(source, R.id.yesTv, "field 'yesTv'", TextView.class);
    target.noTv = Utils.findRequiredViewAsType(source, R.id.noTv, "field 'noTv'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TheSealGoactivityNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a second unbind hits the check above instead of silently
    // repeating.
    this.target = null;

    target.zhidingLayout = null;
    target.zhidingTv = null;
    target.firstInfoTv = null;
    target.secondInfoTv = null;
    target.SealRelayout1 = null;
    target.SealRelayout = null;
    target.reasonEt = null;
    target.remarkEt = null;
    target.yesTv = null;
    target.noTv = null;
    target.title = null;
    target.back = null;
  }
}
