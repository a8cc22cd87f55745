/*
 * Binds InformReadFragment's RecyclerView under the fragment's root view, which the caller must
 * supply; unbind nulls the field and the stored target.
 */
package com.renbetor.yysh.ui.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class InformReadFragment_ViewBinding implements Unbinder {
  private InformReadFragment target;

  @UiThread
  public InformReadFragment_ViewBinding(InformReadFragment target, View source) {
    this.target = target;

    target.informReadRv = Utils.findRequiredViewAsType(source, R.id.inform_read_rv, "field 'informReadRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformReadFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.informReadRv = null;
  }
}
