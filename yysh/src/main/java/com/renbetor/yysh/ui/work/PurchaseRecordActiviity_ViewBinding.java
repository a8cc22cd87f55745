/*
 * Binds the record screen's single RecyclerView field from its layout and clears it on unbind,
 * which throws if called a second time.
 */
package com.renbetor.yysh.ui.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class PurchaseRecordActiviity_ViewBinding implements Unbinder {
  private PurchaseRecordActiviity target;

  @UiThread
  public PurchaseRecordActiviity_ViewBinding(PurchaseRecordActiviity target) {
    // Searches the window's decor view, so the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseRecordActiviity_ViewBinding(PurchaseRecordActiviity target, View source) {
    this.target = target;

    target.purchase_rv = Utils.findRequiredViewAsType(source, R.id.purchase_rv, "field 'purchase_rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseRecordActiviity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.purchase_rv = null;
  }
}
