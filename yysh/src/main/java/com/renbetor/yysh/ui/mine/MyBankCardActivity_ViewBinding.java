/*
 * Binds MyBankCardActivity's password labels, password field and confirm button by id. Clicks on
 * setting_password and sure_button are routed to target.onclick, which must tell them apart by
 * view id. The clicked views are kept in their own fields so unbind can detach the listeners as
 * well as null the target's fields.
 */
package com.renbetor.yysh.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class MyBankCardActivity_ViewBinding implements Unbinder {
  private MyBankCardActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View settingPasswordView;
  private View sureButtonView;

  @UiThread
  public MyBankCardActivity_ViewBinding(MyBankCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBankCardActivity_ViewBinding(final MyBankCardActivity target, View source) {
    this.target = target;

    target.setting_password = Utils.findRequiredViewAsType(source, R.id.setting_password, "field 'setting_password'", TextView.class);
    target.forget_password_tv = Utils.findRequiredViewAsType(source, R.id.forget_password, "field 'forget_password_tv'", TextView.class);
    target.edit_password = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'edit_password'", EditText.class);
    target.sure_button = Utils.findRequiredViewAsType(source, R.id.sure_button, "field 'sure_button'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.setting_password, "method 'onclick'");
    settingPasswordView = view;
    // DebouncingOnClickListener filters rapid repeat taps, so a quick double tap reaches onclick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_button, "method 'onclick'");
    sureButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBankCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.setting_password = null;
    target.forget_password_tv = null;
    target.edit_password = null;
    target.sure_button = null;

    // Removing the listeners drops the views' references to the activity through target.onclick.
    settingPasswordView.setOnClickListener(null);
    settingPasswordView = null;
    sureButtonView.setOnClickListener(null);
    sureButtonView = null;
  }
}
