/*
 * Binds a PurchaseRecordViewHolder to its row view: the constructor resolves seven required views
 * by id and casts each to the holder field's type, and unbind drops those references so the holder
 * no longer keeps the view tree. unbind may succeed only once per binding object.
 */
package com.renbetor.yysh.adapter.work.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;
import com.renbetor.yysh.view.CircleImageView;

public class PurchaseRecordViewHolder_ViewBinding implements Unbinder {
  private PurchaseRecordViewHolder target;

  @UiThread
  public PurchaseRecordViewHolder_ViewBinding(PurchaseRecordViewHolder target, View source) {
    this.target = target;

    target.item_purchase_layout = Utils.findRequiredViewAsType(source, R.id.item_purchase_layout, "field 'item_purchase_layout'", RelativeLayout.class);
    target.name_record_tv = Utils.findRequiredViewAsType(source, R.id.name_record_tv, "field 'name_record_tv'", TextView.class);
    target.expect_tv = Utils.findRequiredViewAsType(source, R.id.expect_tv, "field 'expect_tv'", TextView.class);
    target.purReason_tv = Utils.findRequiredViewAsType(source, R.id.purReason_tv, "field 'purReason_tv'", TextView.class);
    target.record_time_tv = Utils.findRequiredViewAsType(source, R.id.record_time_tv, "field 'record_time_tv'", TextView.class);
    target.select_tv = Utils.findRequiredViewAsType(source, R.id.select_tv, "field 'select_tv'", TextView.class);
    // The avatar is cast to CircleImageView; if the layout's view under this id has another type,
    // the lookup throws instead of assigning.
    target.item_purchase_iv = Utils.findRequiredViewAsType(source, R.id.item_purchase_iv, "field 'item_purchase_iv'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseRecordViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind hit the check above and throw rather than repeat
    // the work.
    this.target = null;

    target.item_purchase_layout = null;
    target.name_record_tv = null;
    target.expect_tv = null;
    target.purReason_tv = null;
    target.record_time_tv = null;
    target.select_tv = null;
    target.item_purchase_iv = null;
  }
}
