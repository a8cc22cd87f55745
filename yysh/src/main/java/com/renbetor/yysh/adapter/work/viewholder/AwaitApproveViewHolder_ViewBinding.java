/*
 * Binds and later clears the five view fields that AwaitApproveViewHolder uses. The constructor
 * resolves each one by id in the inflated row and checks its type, and unbind sets them all back
 * to null.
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

public class AwaitApproveViewHolder_ViewBinding implements Unbinder {
  private AwaitApproveViewHolder target;

  @UiThread
  public AwaitApproveViewHolder_ViewBinding(AwaitApproveViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, and the quoted text
    // names the field in that message.
    target.item_goods_layout = Utils.findRequiredViewAsType(source, R.id.item_goods_layout, "field 'item_goods_layout'", RelativeLayout.class);
    target.specification_tv = Utils.findRequiredViewAsType(source, R.id.specification_tv, "field 'specification_tv'", TextView.class);
    target.get_name_tv = Utils.findRequiredViewAsType(source, R.id.get_name_tv, "field 'get_name_tv'", TextView.class);
    target.goods_name_tv = Utils.findRequiredViewAsType(source, R.id.goods_name_tv, "field 'goods_name_tv'", TextView.class);
    target.goodsNorms_tv = Utils.findRequiredViewAsType(source, R.id.goodsNorms_tv, "field 'goodsNorms_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AwaitApproveViewHolder target = this.target;
    // Calling unbind a second time throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder no longer references its views, so binding data again would hit null
    // fields until a new binding is made.
    target.item_goods_layout = null;
    target.specification_tv = null;
    target.get_name_tv = null;
    target.goods_name_tv = null;
    target.goodsNorms_tv = null;
  }
}
