/*
 * Connects the eleven view fields of GoodMessageAcitvity to views in a layout and clears them
 * later. The one-argument constructor searches from the activity window's decor view, while the
 * two-argument one accepts any source view. Each lookup passes findRequiredViewAsType the view id,
 * a field description used in its error message and the expected class, so every id must exist
 * with that type. unbind works once: it reads target, throws IllegalStateException if target is
 * already null, then nulls target before the fields.
 */
package com.renbetor.yysh.ui.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class GoodMessageAcitvity_ViewBinding implements Unbinder {
  private GoodMessageAcitvity target;

  @UiThread
  public GoodMessageAcitvity_ViewBinding(GoodMessageAcitvity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodMessageAcitvity_ViewBinding(GoodMessageAcitvity target, View source) {
    // Stored so that unbind can reach the activity's fields after binding.
    this.target = target;

    target.add_num_iv = Utils.findRequiredViewAsType(source, R.id.add_num_iv, "field 'add_num_iv'", TextView.class);
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
    target.del_num_iv = Utils.findRequiredViewAsType(source, R.id.del_num_iv, "field 'del_num_iv'", TextView.class);
    // pro_add_layout is bound as a RelativeLayout and back_layout as a LinearLayout; the other
    // nine fields are TextViews or EditTexts.
    target.pro_add_layout = Utils.findRequiredViewAsType(source, R.id.pro_add_layout, "field 'pro_add_layout'", RelativeLayout.class);
    target.goods_reason_et = Utils.findRequiredViewAsType(source, R.id.goods_reason_et, "field 'goods_reason_et'", EditText.class);
    target.goodspurpose_et = Utils.findRequiredViewAsType(source, R.id.goodspurpose_et, "field 'goodspurpose_et'", EditText.class);
    target.remarks_et = Utils.findRequiredViewAsType(source, R.id.remarks_et, "field 'remarks_et'", EditText.class);
    target.careful_tv = Utils.findRequiredViewAsType(source, R.id.careful_tv, "field 'careful_tv'", TextView.class);
    target.GoodsName_tv = Utils.findRequiredViewAsType(source, R.id.GoodsName_tv, "field 'GoodsName_tv'", TextView.class);
    target.GoodsNorms_tv = Utils.findRequiredViewAsType(source, R.id.GoodsNorms_tv, "field 'GoodsNorms_tv'", TextView.class);
    target.back_layout = Utils.findRequiredViewAsType(source, R.id.back_layout, "field 'back_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodMessageAcitvity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call fails at the null check instead of clearing
    // the fields again.
    this.target = null;

    target.add_num_iv = null;
    target.num_tv = null;
    target.del_num_iv = null;
    target.pro_add_layout = null;
    target.goods_reason_et = null;
    target.goodspurpose_et = null;
    target.remarks_et = null;
    target.careful_tv = null;
    target.GoodsName_tv = null;
    target.GoodsNorms_tv = null;
    target.back_layout = null;
  }
}
