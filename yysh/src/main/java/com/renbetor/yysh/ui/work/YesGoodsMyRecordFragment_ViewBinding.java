/*
 * Fills the fragment's RecyclerView field from the inflated view by resource id, and sets it back
 * to null when unbind is called.
 */
package com.renbetor.yysh.ui.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class YesGoodsMyRecordFragment_ViewBinding implements Unbinder {
  private YesGoodsMyRecordFragment target;

  @UiThread
  public YesGoodsMyRecordFragment_ViewBinding(YesGoodsMyRecordFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout has no view with this id or the view is not a
    // RecyclerView.
    target.await_good_my_record_rv = Utils.findRequiredViewAsType(source, R.id.await_good_my_record_rv, "field 'await_good_my_record_rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YesGoodsMyRecordFragment target = this.target;
    // Each binding can be unbound only once. The target is set to null right after this check, so
    // a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.await_good_my_record_rv = null;
  }
}
