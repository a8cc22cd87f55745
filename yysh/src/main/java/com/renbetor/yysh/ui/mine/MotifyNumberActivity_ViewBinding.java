/*
 * Binds MotifyNumberActivity's five annotated view fields to their views for ButterKnife, and
 * unbind clears them again. ButterKnife.bind(activity) finds this class by its name and calls the
 * single-argument constructor. That constructor looks the views up in the window's decor view.
 */
package com.renbetor.yysh.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class MotifyNumberActivity_ViewBinding implements Unbinder {
  private MotifyNumberActivity target;

  @UiThread
  public MotifyNumberActivity_ViewBinding(MotifyNumberActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MotifyNumberActivity_ViewBinding(MotifyNumberActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or has a different type.
    // The quoted field name appears in that error message.
    target.id_card_et = Utils.findRequiredViewAsType(source, R.id.id_card_et, "field 'id_card_et'", EditText.class);
    target.new_phone_et = Utils.findRequiredViewAsType(source, R.id.new_phone_et, "field 'new_phone_et'", EditText.class);
    target.code_et = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'code_et'", EditText.class);
    target.button_code = Utils.findRequiredViewAsType(source, R.id.button_code, "field 'button_code'", TextView.class);
    target.button_sure = Utils.findRequiredViewAsType(source, R.id.button_sure, "field 'button_sure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MotifyNumberActivity target = this.target;
    // A second unbind call fails here, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.id_card_et = null;
    target.new_phone_et = null;
    target.code_et = null;
    target.button_code = null;
    target.button_sure = null;
  }
}
