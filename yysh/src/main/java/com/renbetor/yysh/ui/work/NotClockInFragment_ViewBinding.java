/*
 * Wires NotClockInFragment's two RecyclerView fields to views found under the given root and
 * clears them again on unbind.
 */
package com.renbetor.yysh.ui.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class NotClockInFragment_ViewBinding implements Unbinder {
  private NotClockInFragment target;

  @UiThread
  public NotClockInFragment_ViewBinding(NotClockInFragment target, View source) {
    this.target = target;

    // The caller supplies the source view, typically the fragment's inflated layout; both lookups
    // throw if the id is missing or is not a RecyclerView.
    target.not_clock_rv = Utils.findRequiredViewAsType(source, R.id.not_clock_rv, "field 'not_clock_rv'", RecyclerView.class);
    target.select_not_clock_in_rv = Utils.findRequiredViewAsType(source, R.id.select_not_clock_in_rv, "field 'select_not_clock_in_rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotClockInFragment target = this.target;
    // unbind() may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.not_clock_rv = null;
    target.select_not_clock_in_rv = null;
  }
}
