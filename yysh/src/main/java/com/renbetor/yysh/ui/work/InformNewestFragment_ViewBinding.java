/*
 * Binds InformNewestFragment's RecyclerView under the fragment's inflated root, which must be
 * passed in since a fragment has no window of its own; unbind clears the field and target.
 */
package com.renbetor.yysh.ui.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class InformNewestFragment_ViewBinding implements Unbinder {
  private InformNewestFragment target;

  @UiThread
  public InformNewestFragment_ViewBinding(InformNewestFragment target, View source) {
    this.target = target;

    target.informNewestRv = Utils.findRequiredViewAsType(source, R.id.inform_newest_rv, "field 'informNewestRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformNewestFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.informNewestRv = null;
  }
}
