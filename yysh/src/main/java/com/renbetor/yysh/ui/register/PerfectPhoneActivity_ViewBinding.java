/*
 * Connects PerfectPhoneActivity's six view fields to views in a layout and clears them again. The
 * constructors look up each view by id under a root view and store it in the matching field.
 * unbind drops the activity reference first and then nulls each field, so a second unbind throws
 * instead of clearing twice.
 */
package com.renbetor.yysh.ui.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class PerfectPhoneActivity_ViewBinding implements Unbinder {
  private PerfectPhoneActivity target;

  @UiThread
  public PerfectPhoneActivity_ViewBinding(PerfectPhoneActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerfectPhoneActivity_ViewBinding(PerfectPhoneActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view is not of the given class, and the quoted
    // field name appears in the error message.
    target.phone_et = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phone_et'", EditText.class);
    target.button_code = Utils.findRequiredViewAsType(source, R.id.button_code, "field 'button_code'", TextView.class);
    target.code_et = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'code_et'", EditText.class);
    target.password_et = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'password_et'", EditText.class);
    target.id_card_et = Utils.findRequiredViewAsType(source, R.id.id_card_et, "field 'id_card_et'", EditText.class);
    target.sure = Utils.findRequiredViewAsType(source, R.id.sure, "field 'sure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PerfectPhoneActivity target = this.target;
    // target is null only after a previous unbind, so a repeated call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone_et = null;
    target.button_code = null;
    target.code_et = null;
    target.password_et = null;
    target.id_card_et = null;
    target.sure = null;
  }
}
