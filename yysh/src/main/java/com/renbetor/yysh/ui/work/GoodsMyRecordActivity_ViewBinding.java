/*
 * Binds the two tab labels of GoodsMyRecordActivity by id and nulls them on unbind, which may be
 * called only once because the cleared target makes a second call throw.
 */
package com.renbetor.yysh.ui.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class GoodsMyRecordActivity_ViewBinding implements Unbinder {
  private GoodsMyRecordActivity target;

  @UiThread
  public GoodsMyRecordActivity_ViewBinding(GoodsMyRecordActivity target) {
    // Searches the whole window's decor view, so it must run after setContentView has installed
    // the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsMyRecordActivity_ViewBinding(GoodsMyRecordActivity target, View source) {
    this.target = target;

    // Both labels must exist in the layout as TextViews, or the lookup fails with the quoted field
    // name in its message.
    target.my_yes_approve_layout = Utils.findRequiredViewAsType(source, R.id.my_yes_approve_layout, "field 'my_yes_approve_layout'", TextView.class);
    target.my_wait_approve_layout = Utils.findRequiredViewAsType(source, R.id.my_wait_approve_layout, "field 'my_wait_approve_layout'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsMyRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.my_yes_approve_layout = null;
    target.my_wait_approve_layout = null;
  }
}
