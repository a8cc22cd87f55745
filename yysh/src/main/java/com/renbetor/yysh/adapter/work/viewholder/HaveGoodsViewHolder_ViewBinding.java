/*
 * Links HaveGoodsViewHolder's four view fields to the ids in its row layout and later clears them.
 * The constructor requires each view to exist with the declared type; unbind nulls the fields and
 * drops the target.
 */
package com.renbetor.yysh.adapter.work.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class HaveGoodsViewHolder_ViewBinding implements Unbinder {
  private HaveGoodsViewHolder target;

  @UiThread
  public HaveGoodsViewHolder_ViewBinding(HaveGoodsViewHolder target, View source) {
    this.target = target;

    target.add_have_goods_tv = Utils.findRequiredViewAsType(source, R.id.add_have_goods_tv, "field 'add_have_goods_tv'", TextView.class);
    target.goods_name = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goods_name'", TextView.class);
    target.goodsNorms = Utils.findRequiredViewAsType(source, R.id.goodsNorms, "field 'goodsNorms'", TextView.class);
    target.goodsNums = Utils.findRequiredViewAsType(source, R.id.goodsNums, "field 'goodsNums'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HaveGoodsViewHolder target = this.target;
    // A second unbind finds the target already null and throws IllegalStateException, so each
    // binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.add_have_goods_tv = null;
    target.goods_name = null;
    target.goodsNorms = null;
    target.goodsNums = null;
  }
}
