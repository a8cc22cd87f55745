/*
 * Connects GetTheRecordActivity's two tab label fields to views in its layout and clears them
 * again. Either constructor looks up each id under a source view, and the one-argument form uses
 * the activity window's decor view as that source. unbind nulls the fields and can run only once,
 * because a second call finds target null and throws IllegalStateException.
 */
package com.renbetor.yysh.ui.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class GetTheRecordActivity_ViewBinding implements Unbinder {
  private GetTheRecordActivity target;

  @UiThread
  public GetTheRecordActivity_ViewBinding(GetTheRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetTheRecordActivity_ViewBinding(GetTheRecordActivity target, View source) {
    this.target = target;

    target.wait_approve_layout = Utils.findRequiredViewAsType(source, R.id.wait_approve_layout, "field 'wait_approve_layout'", TextView.class);
    target.yes_approve_layout = Utils.findRequiredViewAsType(source, R.id.yes_approve_layout, "field 'yes_approve_layout'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetTheRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wait_approve_layout = null;
    target.yes_approve_layout = null;
  }
}
