/*
 * Binds DutyTeamActivity's two views, duty_rv and finish_layout, by id, and clears them on unbind.
 * The one-argument constructor searches the activity's window decor view.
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

public class DutyTeamActivity_ViewBinding implements Unbinder {
  private DutyTeamActivity target;

  @UiThread
  public DutyTeamActivity_ViewBinding(DutyTeamActivity target) {
    // The decor view is the root of the whole window, so ids anywhere in the content layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DutyTeamActivity_ViewBinding(DutyTeamActivity target, View source) {
    this.target = target;

    target.duty_rv = Utils.findRequiredViewAsType(source, R.id.duty_rv, "field 'duty_rv'", RecyclerView.class);
    target.finish_layout = Utils.findRequiredViewAsType(source, R.id.finish_layout, "field 'finish_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DutyTeamActivity target = this.target;
    // A repeated unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.duty_rv = null;
    target.finish_layout = null;
  }
}
