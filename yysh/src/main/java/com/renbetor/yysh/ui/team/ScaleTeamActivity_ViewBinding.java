/*
 * Binds ScaleTeamActivity's scale_rv and finish_layout11 by id, and clears them in unbind. The
 * one-argument constructor uses the activity's window decor view as the search root.
 */
package com.renbetor.yysh.ui.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class ScaleTeamActivity_ViewBinding implements Unbinder {
  private ScaleTeamActivity target;

  @UiThread
  public ScaleTeamActivity_ViewBinding(ScaleTeamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScaleTeamActivity_ViewBinding(ScaleTeamActivity target, View source) {
    this.target = target;

    target.scale_rv = Utils.findRequiredViewAsType(source, R.id.scale_rv, "field 'scale_rv'", RecyclerView.class);
    // finish_layout11 must be a LinearLayout, matching the activity's field type, or binding
    // throws.
    target.finish_layout11 = Utils.findRequiredViewAsType(source, R.id.finish_layout11, "field 'finish_layout11'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScaleTeamActivity target = this.target;
    // A repeated unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scale_rv = null;
    target.finish_layout11 = null;
  }
}
