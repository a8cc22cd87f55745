/*
 * Connects a SetJurisdictionActivity to its layout by finding set_jurisdiction_rv, add_layout and
 * back_layout in the source view and storing them in the activity's fields. No listeners are
 * attached here, since the activity sets its own. unbind clears those fields once and throws if
 * called again.
 */
package com.renbetor.yysh.ui.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class SetJurisdictionActivity_ViewBinding implements Unbinder {
  private SetJurisdictionActivity target;

  @UiThread
  public SetJurisdictionActivity_ViewBinding(SetJurisdictionActivity target) {
    // Binds against the window decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetJurisdictionActivity_ViewBinding(SetJurisdictionActivity target, View source) {
    this.target = target;

    target.set_jurisdiction_rv = Utils.findRequiredViewAsType(source, R.id.set_jurisdiction_rv, "field 'set_jurisdiction_rv'", RecyclerView.class);
    target.add_layout = Utils.findRequiredViewAsType(source, R.id.add_layout, "field 'add_layout'", RelativeLayout.class);
    target.back_layout = Utils.findRequiredViewAsType(source, R.id.back_layout, "field 'back_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetJurisdictionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.set_jurisdiction_rv = null;
    target.add_layout = null;
    target.back_layout = null;
  }
}
