/*
 * Connects SelectAdministratorActivity's colleague list, selection label, confirm button and back
 * bar to views found by id, and releases those references on unbind.
 */
package com.renbetor.yysh.ui.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;
import com.renbetor.yysh.view.YYListView;

public class SelectAdministratorActivity_ViewBinding implements Unbinder {
  private SelectAdministratorActivity target;

  @UiThread
  public SelectAdministratorActivity_ViewBinding(SelectAdministratorActivity target) {
    // Searching from the decor view requires the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectAdministratorActivity_ViewBinding(SelectAdministratorActivity target, View source) {
    this.target = target;

    // Throws at once if the id is absent or the view is not a YYListView, and names the field in
    // the message.
    target.select_administrator_rv = Utils.findRequiredViewAsType(source, R.id.select_administrator_rv, "field 'select_administrator_rv'", YYListView.class);
    target.admin_is_select_tv = Utils.findRequiredViewAsType(source, R.id.admin_is_select_tv, "field 'admin_is_select_tv'", TextView.class);
    target.aty_select_sure_tv = Utils.findRequiredViewAsType(source, R.id.aty_select_sure_tv, "field 'aty_select_sure_tv'", TextView.class);
    target.back_layout = Utils.findRequiredViewAsType(source, R.id.back_layout, "field 'back_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectAdministratorActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.select_administrator_rv = null;
    target.admin_is_select_tv = null;
    target.aty_select_sure_tv = null;
    target.back_layout = null;
  }
}
