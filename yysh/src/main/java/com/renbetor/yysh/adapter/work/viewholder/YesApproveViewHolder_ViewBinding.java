/*
 * Binds the five views of a YesApproveViewHolder row (the clickable layout and four text lines) to
 * its fields by resource id, and clears them on unbind. Construction happens on the UI thread
 * against the row's root view.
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

public class YesApproveViewHolder_ViewBinding implements Unbinder {
  private YesApproveViewHolder target;

  @UiThread
  public YesApproveViewHolder_ViewBinding(YesApproveViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from source or its
    // view is not of the requested class.
    target.item_goods_layout = Utils.findRequiredViewAsType(source, R.id.item_goods_layout, "field 'item_goods_layout'", RelativeLayout.class);
    target.specification_tv = Utils.findRequiredViewAsType(source, R.id.specification_tv, "field 'specification_tv'", TextView.class);
    target.get_name_tv = Utils.findRequiredViewAsType(source, R.id.get_name_tv, "field 'get_name_tv'", TextView.class);
    target.goods_name_tv = Utils.findRequiredViewAsType(source, R.id.goods_name_tv, "field 'goods_name_tv'", TextView.class);
    target.goodsNorms_tv = Utils.findRequiredViewAsType(source, R.id.goodsNorms_tv, "field 'goodsNorms_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YesApproveViewHolder target = this.target;
    // This check makes a second unbind throw, because the first call has already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_goods_layout = null;
    target.specification_tv = null;
    target.get_name_tv = null;
    target.goods_name_tv = null;
    target.goodsNorms_tv = null;
  }
}
