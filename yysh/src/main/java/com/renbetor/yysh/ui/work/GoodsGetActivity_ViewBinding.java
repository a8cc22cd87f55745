/*
 * Binds GoodsGetActivity's seven view fields to their views by id and clears them again on unbind.
 * The one-argument constructor uses the window's decor view as the search root. unbind may run
 * only once, since it nulls its target reference and a second call throws.
 */
package com.renbetor.yysh.ui.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class GoodsGetActivity_ViewBinding implements Unbinder {
  private GoodsGetActivity target;

  @UiThread
  public GoodsGetActivity_ViewBinding(GoodsGetActivity target) {
    // The decor view covers the whole window, so any view installed by setContentView can be found
    // from it; binding therefore has to happen after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsGetActivity_ViewBinding(GoodsGetActivity target, View source) {
    this.target = target;

    // Each lookup requires the view to exist with the stated type; the quoted field name goes into
    // the error message when it doesn't.
    target.getGoodRv = Utils.findRequiredViewAsType(source, R.id.getGoodRv, "field 'getGoodRv'", RecyclerView.class);
    target.get_the_record_tv = Utils.findRequiredViewAsType(source, R.id.get_the_record_tv, "field 'get_the_record_tv'", TextView.class);
    target.my_record_tv = Utils.findRequiredViewAsType(source, R.id.my_record_tv, "field 'my_record_tv'", TextView.class);
    target.add_goods_tv = Utils.findRequiredViewAsType(source, R.id.add_goods_tv, "field 'add_goods_tv'", TextView.class);
    target.aty_goods_get_layout = Utils.findRequiredViewAsType(source, R.id.aty_goods_get_layout, "field 'aty_goods_get_layout'", LinearLayout.class);
    target.goods_get_layout_1 = Utils.findRequiredViewAsType(source, R.id.goods_get_layout_1, "field 'goods_get_layout_1'", LinearLayout.class);
    target.back_layout = Utils.findRequiredViewAsType(source, R.id.back_layout, "field 'back_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsGetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so a repeated unbind hits the check
    // above.
    this.target = null;

    target.getGoodRv = null;
    target.get_the_record_tv = null;
    target.my_record_tv = null;
    target.add_goods_tv = null;
    target.aty_goods_get_layout = null;
    target.goods_get_layout_1 = null;
    target.back_layout = null;
  }
}
