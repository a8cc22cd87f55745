/*
 * Fills the eleven view fields of EnteringActivity from a view tree and clears them again. The
 * one-argument constructor searches the activity window's decor view, and the two-argument one
 * searches any given root. Each lookup must find a view with that id and of the stated type, and
 * the quoted field name is used in the error raised when it does not. unbind sets the same fields
 * back to null so the activity no longer holds its views.
 */
package com.renbetor.yysh.ui.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class EnteringActivity_ViewBinding implements Unbinder {
  private EnteringActivity target;

  @UiThread
  public EnteringActivity_ViewBinding(EnteringActivity target) {
    // Passes the decor view, so the layout must already be set, as onCreate does before calling
    // ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnteringActivity_ViewBinding(EnteringActivity target, View source) {
    this.target = target;

    target.company_name_layout = Utils.findRequiredViewAsType(source, R.id.company_name_layout, "field 'company_name_layout'", RelativeLayout.class);
    target.department_layout = Utils.findRequiredViewAsType(source, R.id.department_layout, "field 'department_layout'", RelativeLayout.class);
    target.department_name_tv = Utils.findRequiredViewAsType(source, R.id.department_name_tv, "field 'department_name_tv'", TextView.class);
    target.company_name_tv = Utils.findRequiredViewAsType(source, R.id.company_name_tv, "field 'company_name_tv'", TextView.class);
    target.girl_iv = Utils.findRequiredViewAsType(source, R.id.girl_iv, "field 'girl_iv'", ImageView.class);
    target.boy_iv = Utils.findRequiredViewAsType(source, R.id.boy_iv, "field 'boy_iv'", ImageView.class);
    target.girl_layout = Utils.findRequiredViewAsType(source, R.id.girl_layout, "field 'girl_layout'", LinearLayout.class);
    target.boy_layout = Utils.findRequiredViewAsType(source, R.id.boy_layout, "field 'boy_layout'", LinearLayout.class);
    target.cardEt = Utils.findRequiredViewAsType(source, R.id.card_et, "field 'cardEt'", EditText.class);
    target.ok_button = Utils.findRequiredViewAsType(source, R.id.ok_button, "field 'ok_button'", TextView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnteringActivity target = this.target;
    // A second call to unbind fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding stops referring to the activity even though the
    // local copy is still used below.
    this.target = null;

    target.company_name_layout = null;
    target.department_layout = null;
    target.department_name_tv = null;
    target.company_name_tv = null;
    target.girl_iv = null;
    target.boy_iv = null;
    target.girl_layout = null;
    target.boy_layout = null;
    target.cardEt = null;
    target.ok_button = null;
    target.name_tv = null;
  }
}
