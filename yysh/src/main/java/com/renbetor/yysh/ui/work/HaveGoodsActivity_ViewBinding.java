/*
 * Binds HaveGoodsActivity's RecyclerView field: the constructor finds the view by id under a root
 * view and assigns it, and unbind nulls both that field and the stored activity.
 */
package com.renbetor.yysh.ui.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class HaveGoodsActivity_ViewBinding implements Unbinder {
  private HaveGoodsActivity target;

  @UiThread
  public HaveGoodsActivity_ViewBinding(HaveGoodsActivity target) {
    // With no root given, the window's decor view is searched, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HaveGoodsActivity_ViewBinding(HaveGoodsActivity target, View source) {
    this.target = target;

    target.HaveGoodRv = Utils.findRequiredViewAsType(source, R.id.HaveGoodRv, "field 'HaveGoodRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HaveGoodsActivity target = this.target;
    // The first unbind nulls target, so a second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.HaveGoodRv = null;
  }
}
