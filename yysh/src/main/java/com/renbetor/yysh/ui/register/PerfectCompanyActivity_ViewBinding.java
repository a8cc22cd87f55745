/*
 * Binds PerfectCompanyActivity's views to its fields by looking each one up by id under a root
 * view, and sets them back to null on unbind.
 */
package com.renbetor.yysh.ui.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class PerfectCompanyActivity_ViewBinding implements Unbinder {
  private PerfectCompanyActivity target;

  @UiThread
  public PerfectCompanyActivity_ViewBinding(PerfectCompanyActivity target) {
    // The one-argument form uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerfectCompanyActivity_ViewBinding(PerfectCompanyActivity target, View source) {
    this.target = target;

    // Each lookup carries its field name, so a missing or mistyped view can be reported by that
    // name.
    target.cardEt = Utils.findRequiredViewAsType(source, R.id.card_et, "field 'cardEt'", EditText.class);
    target.ok_button = Utils.findRequiredViewAsType(source, R.id.ok_button, "field 'ok_button'", TextView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", EditText.class);
    target.girl_iv = Utils.findRequiredViewAsType(source, R.id.girl_iv, "field 'girl_iv'", ImageView.class);
    target.boy_iv = Utils.findRequiredViewAsType(source, R.id.boy_iv, "field 'boy_iv'", ImageView.class);
    target.girl_layout = Utils.findRequiredViewAsType(source, R.id.girl_layout, "field 'girl_layout'", LinearLayout.class);
    target.boy_layout = Utils.findRequiredViewAsType(source, R.id.boy_layout, "field 'boy_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PerfectCompanyActivity target = this.target;
    // A second unbind throws, because the first call cleared target; target is cleared before the
    // fields so this binding no longer holds the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardEt = null;
    target.ok_button = null;
    target.name_tv = null;
    target.girl_iv = null;
    target.boy_iv = null;
    target.girl_layout = null;
    target.boy_layout = null;
  }
}
