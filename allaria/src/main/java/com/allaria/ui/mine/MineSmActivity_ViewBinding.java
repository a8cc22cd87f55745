/*
 * Assigns MineSmActivity's webView field from the view with id saaView, using the window's decor
 * view when no root is passed. unbind clears the field and may be called only once.
 */
package com.allaria.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allaria.R;
import com.allaria.view.X5WebView;

public class MineSmActivity_ViewBinding implements Unbinder {
  private MineSmActivity target;

  @UiThread
  public MineSmActivity_ViewBinding(MineSmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineSmActivity_ViewBinding(MineSmActivity target, View source) {
    this.target = target;

    // The field name and the id differ, so renaming either one must keep this mapping. The call
    // throws if saaView is missing or is not an X5WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.saaView, "field 'webView'", X5WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineSmActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
