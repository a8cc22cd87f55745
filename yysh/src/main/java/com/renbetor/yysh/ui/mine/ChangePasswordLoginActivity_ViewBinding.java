/*
 * Binds the two password fields and the confirm button of ChangePasswordLoginActivity by id with
 * type checks, and nulls them on unbind. The button's click listener is set by the activity, so
 * unbind does not remove it.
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

public class ChangePasswordLoginActivity_ViewBinding implements Unbinder {
  private ChangePasswordLoginActivity target;

  @UiThread
  public ChangePasswordLoginActivity_ViewBinding(ChangePasswordLoginActivity target) {
    // Searches from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePasswordLoginActivity_ViewBinding(ChangePasswordLoginActivity target, View source) {
    this.target = target;

    target.old_number = Utils.findRequiredViewAsType(source, R.id.old_number, "field 'old_number'", EditText.class);
    target.new_number = Utils.findRequiredViewAsType(source, R.id.new_number, "field 'new_number'", EditText.class);
    target.button_sure = Utils.findRequiredViewAsType(source, R.id.button_sure, "field 'button_sure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePasswordLoginActivity target = this.target;
    // A second unbind throws here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.old_number = null;
    target.new_number = null;
    target.button_sure = null;
  }
}
