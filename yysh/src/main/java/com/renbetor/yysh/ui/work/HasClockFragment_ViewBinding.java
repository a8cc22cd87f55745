/*
 * Binds the fragment's two RecyclerViews from its inflated view and nulls them on unbind. It takes
 * the source view explicitly, because a fragment has no window of its own. A second unbind throws,
 * because the target is cleared first.
 */
package com.renbetor.yysh.ui.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class HasClockFragment_ViewBinding implements Unbinder {
  private HasClockFragment target;

  @UiThread
  public HasClockFragment_ViewBinding(HasClockFragment target, View source) {
    this.target = target;

    // Both lists must be present in the inflated layout as RecyclerViews, or binding fails with
    // the quoted field name in its message.
    target.not_clock_rv = Utils.findRequiredViewAsType(source, R.id.not_clock_rv, "field 'not_clock_rv'", RecyclerView.class);
    target.select_not_clock_in_rv = Utils.findRequiredViewAsType(source, R.id.select_not_clock_in_rv, "field 'select_not_clock_in_rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HasClockFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.not_clock_rv = null;
    target.select_not_clock_in_rv = null;
  }
}
