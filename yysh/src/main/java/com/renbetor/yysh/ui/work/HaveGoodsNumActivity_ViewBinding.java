/*
 * Binds HaveGoodsNumActivity's four TextViews: the constructor finds each one by id under a root
 * view (the window's decor view by default) and assigns it to the activity's field, and unbind
 * nulls them all once.
 */
package com.renbetor.yysh.ui.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class HaveGoodsNumActivity_ViewBinding implements Unbinder {
  private HaveGoodsNumActivity target;

  @UiThread
  public HaveGoodsNumActivity_ViewBinding(HaveGoodsNumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HaveGoodsNumActivity_ViewBinding(HaveGoodsNumActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the given field name if the id is absent or the view is
    // not a TextView.
    target.add_num_iv = Utils.findRequiredViewAsType(source, R.id.add_num_iv, "field 'add_num_iv'", TextView.class);
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
    target.del_num_iv = Utils.findRequiredViewAsType(source, R.id.del_num_iv, "field 'del_num_iv'", TextView.class);
    target.sure_good_num_tv = Utils.findRequiredViewAsType(source, R.id.sure_good_num_tv, "field 'sure_good_num_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HaveGoodsNumActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.add_num_iv = null;
    target.num_tv = null;
    target.del_num_iv = null;
    target.sure_good_num_tv = null;
  }
}
