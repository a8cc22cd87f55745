/*
 * Binds IndustryTeamActivity's industry_rv and finish_layout1 by id, and nulls them in unbind,
 * which may run only once.
 */
package com.renbetor.yysh.ui.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class IndustryTeamActivity_ViewBinding implements Unbinder {
  private IndustryTeamActivity target;

  @UiThread
  public IndustryTeamActivity_ViewBinding(IndustryTeamActivity target) {
    // Searches from the window decor view, so the whole content layout is covered.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IndustryTeamActivity_ViewBinding(IndustryTeamActivity target, View source) {
    this.target = target;

    target.industry_rv = Utils.findRequiredViewAsType(source, R.id.industry_rv, "field 'industry_rv'", RecyclerView.class);
    // finish_layout1 must be a RelativeLayout in the layout, or the type check throws.
    target.finish_layout1 = Utils.findRequiredViewAsType(source, R.id.finish_layout1, "field 'finish_layout1'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndustryTeamActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.industry_rv = null;
    target.finish_layout1 = null;
  }
}
