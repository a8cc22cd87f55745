/*
 * Binds MotifyPasswordActivity's two password EditTexts and its confirm TextView for ButterKnife,
 * and unbind releases them. ButterKnife.bind(activity) reaches the single-argument constructor,
 * which searches from the window's decor view.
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

public class MotifyPasswordActivity_ViewBinding implements Unbinder {
  private MotifyPasswordActivity target;

  @UiThread
  public MotifyPasswordActivity_ViewBinding(MotifyPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MotifyPasswordActivity_ViewBinding(MotifyPasswordActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not an EditText. The quoted name is used only in
    // that error text.
    target.old_number = Utils.findRequiredViewAsType(source, R.id.old_number, "field 'old_number'", EditText.class);
    target.new_number = Utils.findRequiredViewAsType(source, R.id.new_number, "field 'new_number'", EditText.class);
    target.button_sure = Utils.findRequiredViewAsType(source, R.id.button_sure, "field 'button_sure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MotifyPasswordActivity target = this.target;
    // Guards against unbinding twice. The first call sets target to null, so the next call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.old_number = null;
    target.new_number = null;
    target.button_sure = null;
  }
}
