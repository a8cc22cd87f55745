/*
 * Connects the activity's annotated view fields to the views in its layout and releases them
 * again. The constructor looks up each id in the given root view and assigns the match to the
 * matching field; the lookup helper is expected to fail when a view is missing or has the wrong
 * type, and the field-name text is passed for that error message. unbind nulls the target
 * reference and every bound field, so views can no longer be reached through the activity
 * afterwards.
 */
package com.allaria.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allaria.R;

public class RegisteredAcitivity_ViewBinding implements Unbinder {
  private RegisteredAcitivity target;

  @UiThread
  public RegisteredAcitivity_ViewBinding(RegisteredAcitivity target) {
    // The one-argument form uses the window's decor view as the root, so it must run after
    // setContentView has been called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisteredAcitivity_ViewBinding(RegisteredAcitivity target, View source) {
    this.target = target;

    target.rePasswordEt = Utils.findRequiredViewAsType(source, R.id.rePasswordEt, "field 'rePasswordEt'", EditText.class);
    target.rePasswordEt1 = Utils.findRequiredViewAsType(source, R.id.rePasswordEt1, "field 'rePasswordEt1'", EditText.class);
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.nameEt, "field 'nameEt'", EditText.class);
    target.RephoneEt = Utils.findRequiredViewAsType(source, R.id.RephoneEt, "field 'RephoneEt'", EditText.class);
    target.CodeEt = Utils.findRequiredViewAsType(source, R.id.CodeEt, "field 'CodeEt'", EditText.class);
    target.emEt = Utils.findRequiredViewAsType(source, R.id.emEt, "field 'emEt'", EditText.class);
    target.appName = Utils.findRequiredViewAsType(source, R.id.appName, "field 'appName'", EditText.class);
    target.depTv = Utils.findRequiredViewAsType(source, R.id.depTv, "field 'depTv'", TextView.class);
    target.ComTv = Utils.findRequiredViewAsType(source, R.id.ComTv, "field 'ComTv'", TextView.class);
    target.ComLayout = Utils.findRequiredViewAsType(source, R.id.ComLayout, "field 'ComLayout'", LinearLayout.class);
    target.ComDepLayout = Utils.findRequiredViewAsType(source, R.id.ComDepLayout, "field 'ComDepLayout'", LinearLayout.class);
    target.sendCode = Utils.findRequiredViewAsType(source, R.id.sendCode, "field 'sendCode'", TextView.class);
    target.sendRegistered = Utils.findRequiredViewAsType(source, R.id.sendRegistered, "field 'sendRegistered'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisteredAcitivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so any later call hits the check above.
    this.target = null;

    target.rePasswordEt = null;
    target.rePasswordEt1 = null;
    target.nameEt = null;
    target.RephoneEt = null;
    target.CodeEt = null;
    target.emEt = null;
    target.appName = null;
    target.depTv = null;
    target.ComTv = null;
    target.ComLayout = null;
    target.ComDepLayout = null;
    target.sendCode = null;
    target.sendRegistered = null;
  }
}
