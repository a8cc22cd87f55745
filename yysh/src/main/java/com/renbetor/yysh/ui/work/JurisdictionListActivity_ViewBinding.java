/*
 * ButterKnife binder for the jurisdiction screen. It looks up the RecyclerView in either the
 * window's decor view or a given root, stores it in the activity field, and clears that field on
 * unbind.
 */
package com.renbetor.yysh.ui.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class JurisdictionListActivity_ViewBinding implements Unbinder {
  private JurisdictionListActivity target;

  @UiThread
  public JurisdictionListActivity_ViewBinding(JurisdictionListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JurisdictionListActivity_ViewBinding(JurisdictionListActivity target, View source) {
    this.target = target;

    target.aty_jurisdiction_rv = Utils.findRequiredViewAsType(source, R.id.aty_jurisdiction_rv, "field 'aty_jurisdiction_rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JurisdictionListActivity target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aty_jurisdiction_rv = null;
  }
}
