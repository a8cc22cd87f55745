/*
 * Assigns five view fields of ForgetPasswordActivity from its layout and clears them again on
 * unbind. The constructor looks each view up by id and checks its type. unbind may run only once;
 * after it, the activity's fields are null.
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

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // The decor view is the search root here, so the activity's content view must be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target, View source) {
    this.target = target;

    // Each lookup checks that the view exists and has the given class. A missing id or a wrong
    // type raises an error that names the field, so all five fields are non-null once construction
    // succeeds.
    target.phone_et = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phone_et'", EditText.class);
    target.code_et = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'code_et'", EditText.class);
    target.button_code = Utils.findRequiredViewAsType(source, R.id.button_code, "field 'button_code'", TextView.class);
    target.password_et = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'password_et'", EditText.class);
    target.sure = Utils.findRequiredViewAsType(source, R.id.sure, "field 'sure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null marks the binding as used, and the check above rejects any second
    // call.
    this.target = null;

    // From here on, code in the activity that reads these fields will get null.
    target.phone_et = null;
    target.code_et = null;
    target.button_code = null;
    target.password_et = null;
    target.sure = null;
  }
}
