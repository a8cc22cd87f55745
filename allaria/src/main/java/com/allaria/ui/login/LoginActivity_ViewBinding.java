/*
 * Butter Knife binding for LoginActivity. The constructor assigns the phone and password inputs,
 * the forget, login, register and XyTv texts and the sendIv1 image from the layout into the
 * activity's fields. unbind clears them once. A missing id or a mismatched view type makes the
 * constructor throw, with the field named in the message.
 */
package com.allaria.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allaria.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phoneEt, "field 'phoneEt'", EditText.class);
    target.passwordEt = Utils.findRequiredViewAsType(source, R.id.passwordEt, "field 'passwordEt'", EditText.class);
    target.forgetTv = Utils.findRequiredViewAsType(source, R.id.forgetTv, "field 'forgetTv'", TextView.class);
    target.sendLogin = Utils.findRequiredViewAsType(source, R.id.sendLogin, "field 'sendLogin'", TextView.class);
    target.sendIv1 = Utils.findRequiredViewAsType(source, R.id.sendIv1, "field 'sendIv1'", ImageView.class);
    target.registeredTv = Utils.findRequiredViewAsType(source, R.id.registeredTv, "field 'registeredTv'", TextView.class);
    // XyTv is bound like the others; its id and field share the same capitalised name.
    target.XyTv = Utils.findRequiredViewAsType(source, R.id.XyTv, "field 'XyTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // unbind can run only once: after this line, the check above throws on any repeat.
    this.target = null;

    target.phoneEt = null;
    target.passwordEt = null;
    target.forgetTv = null;
    target.sendLogin = null;
    target.sendIv1 = null;
    target.registeredTv = null;
    target.XyTv = null;
  }
}
