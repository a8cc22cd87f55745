/*
 * Generated view binding for MyMessageViewHolder. The constructor looks up six child views of the
 * row and stores them in the holder's fields. unbind sets those fields back to null. The binding
 * holds its target until unbind, and a second unbind call throws.
 */
package com.renbetor.yysh.adapter.mine.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

/**
 * Pairs with MyMessageViewHolder: the constructor fills the holder's fields, and unbind nulls
 * them.
 */
public class MyMessageViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder is kept here so that unbind can reach it. Null means the bindings are already
   * cleared.
   */
  private MyMessageViewHolder target;

  @UiThread
  public MyMessageViewHolder_ViewBinding(MyMessageViewHolder target, View source) {
    this.target = target;

    // ButterKnife throws if an id is missing from source or has another view type. The quoted
    // field name is used in that error message.
    target.tv_menu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    target.msg_tv = Utils.findRequiredViewAsType(source, R.id.msg_tv, "field 'msg_tv'", TextView.class);
    target.msg_content = Utils.findRequiredViewAsType(source, R.id.msg_content, "field 'msg_content'", TextView.class);
    target.msg_date = Utils.findRequiredViewAsType(source, R.id.msg_date, "field 'msg_date'", TextView.class);
    target.red_p = Utils.findRequiredViewAsType(source, R.id.red_p, "field 'red_p'", ImageView.class);
    target.messagee_aty_layout = Utils.findRequiredViewAsType(source, R.id.messagee_aty_layout, "field 'messagee_aty_layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMessageViewHolder target = this.target;
    // This guard makes a second unbind call fail loudly instead of silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the holder's fields, which marks the binding as spent.
    this.target = null;

    target.tv_menu = null;
    target.msg_tv = null;
    target.msg_content = null;
    target.msg_date = null;
    target.red_p = null;
    target.messagee_aty_layout = null;
  }
}
