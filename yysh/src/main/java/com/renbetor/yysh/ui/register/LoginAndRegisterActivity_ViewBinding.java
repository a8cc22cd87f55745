/*
 * Assigns six view fields of LoginAndRegisterActivity from its layout, checking each one's type,
 * and nulls them all on unbind. Two field names differ from their ids, so renaming an id or a
 * field means changing the matching line here.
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

public class LoginAndRegisterActivity_ViewBinding implements Unbinder {
  private LoginAndRegisterActivity target;

  @UiThread
  public LoginAndRegisterActivity_ViewBinding(LoginAndRegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginAndRegisterActivity_ViewBinding(LoginAndRegisterActivity target, View source) {
    this.target = target;

    // The field commit_code comes from R.id.register_commit_code, and the field login comes from
    // R.id.login_button, not from ids with the same names.
    target.commit_code = Utils.findRequiredViewAsType(source, R.id.register_commit_code, "field 'commit_code'", TextView.class);
    target.forget_password = Utils.findRequiredViewAsType(source, R.id.forget_password, "field 'forget_password'", TextView.class);
    target.register_button = Utils.findRequiredViewAsType(source, R.id.register_button, "field 'register_button'", TextView.class);
    target.login = Utils.findRequiredViewAsType(source, R.id.login_button, "field 'login'", TextView.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    // password and account_number must be EditText views; the four views above only need to be
    // TextView views, or a subclass of it.
    target.account_number = Utils.findRequiredViewAsType(source, R.id.account_number, "field 'account_number'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginAndRegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes any repeated unbind throw.
    this.target = null;

    // The fields are nulled in the order they were bound; the order has no effect on the result.
    target.commit_code = null;
    target.forget_password = null;
    target.register_button = null;
    target.login = null;
    target.password = null;
    target.account_number = null;
  }
}
