/*
 * Fills AddNewGoodsActivity's three EditText fields and its TextView from the views with matching
 * ids, and sets them back to null on unbind. A missing id or a view of a different class makes the
 * lookup throw.
 */
package com.renbetor.yysh.ui.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class AddNewGoodsActivity_ViewBinding implements Unbinder {
  private AddNewGoodsActivity target;

  @UiThread
  public AddNewGoodsActivity_ViewBinding(AddNewGoodsActivity target) {
    // The search root defaults to the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddNewGoodsActivity_ViewBinding(AddNewGoodsActivity target, View source) {
    // The target is stored so that unbind knows which activity to clear and can detect a repeated
    // call.
    this.target = target;

    target.goodsname_et = Utils.findRequiredViewAsType(source, R.id.goodsname_et, "field 'goodsname_et'", EditText.class);
    target.goodsnorms_et = Utils.findRequiredViewAsType(source, R.id.goodsnorms_et, "field 'goodsnorms_et'", EditText.class);
    target.goodsnums_et = Utils.findRequiredViewAsType(source, R.id.goodsnums_et, "field 'goodsnums_et'", EditText.class);
    target.sure_add_tv = Utils.findRequiredViewAsType(source, R.id.sure_add_tv, "field 'sure_add_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddNewGoodsActivity target = this.target;
    // A null target here means unbind has already run, so a second call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsname_et = null;
    target.goodsnorms_et = null;
    target.goodsnums_et = null;
    target.sure_add_tv = null;
  }
}
