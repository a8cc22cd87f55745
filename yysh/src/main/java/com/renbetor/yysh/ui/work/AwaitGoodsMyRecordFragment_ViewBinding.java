/*
 * Binds the fragment's await_good_my_record_rv field to the RecyclerView of that id inside the
 * supplied root view, and nulls it in unbind. findRequiredViewAsType throws when the view is
 * absent or not a RecyclerView, and unbinding twice throws IllegalStateException.
 */
package com.renbetor.yysh.ui.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class AwaitGoodsMyRecordFragment_ViewBinding implements Unbinder {
  private AwaitGoodsMyRecordFragment target;

  @UiThread
  public AwaitGoodsMyRecordFragment_ViewBinding(AwaitGoodsMyRecordFragment target, View source) {
    this.target = target;

    target.await_good_my_record_rv = Utils.findRequiredViewAsType(source, R.id.await_good_my_record_rv, "field 'await_good_my_record_rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AwaitGoodsMyRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.await_good_my_record_rv = null;
  }
}
