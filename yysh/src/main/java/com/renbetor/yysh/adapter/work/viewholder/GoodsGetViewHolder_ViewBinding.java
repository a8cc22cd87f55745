/*
 * Binds GoodsGetViewHolder's clickable layout and its three TextViews from the item view, and
 * nulls them on unbind.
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

public class GoodsGetViewHolder_ViewBinding implements Unbinder {
  private GoodsGetViewHolder target;

  @UiThread
  public GoodsGetViewHolder_ViewBinding(GoodsGetViewHolder target, View source) {
    this.target = target;

    // The layout must hold item_goods_layout as a RelativeLayout and goods_name, goodsNorms and
    // goodsNums as TextViews, or the matching required lookup throws when the holder is
    // constructed.
    target.item_goods_layout = Utils.findRequiredViewAsType(source, R.id.item_goods_layout, "field 'item_goods_layout'", RelativeLayout.class);
    target.goods_name = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goods_name'", TextView.class);
    target.goodsNorms = Utils.findRequiredViewAsType(source, R.id.goodsNorms, "field 'goodsNorms'", TextView.class);
    target.goodsNums = Utils.findRequiredViewAsType(source, R.id.goodsNums, "field 'goodsNums'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsGetViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes unbind one-shot: a second call finds null at the
    // check above and throws IllegalStateException.
    this.target = null;

    target.item_goods_layout = null;
    target.goods_name = null;
    target.goodsNorms = null;
    // All four views are released, so after unbind the holder keeps no references to the item's
    // widgets.
    target.goodsNums = null;
  }
}
