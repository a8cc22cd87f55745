/*
 * Connects SelectEstablishActivity's two ImageView fields to the views with matching ids, and
 * clears them again on unbind. Each lookup throws an exception if the id is absent or the view is
 * not an ImageView.
 */
package com.renbetor.yysh.ui.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class SelectEstablishActivity_ViewBinding implements Unbinder {
  private SelectEstablishActivity target;

  @UiThread
  public SelectEstablishActivity_ViewBinding(SelectEstablishActivity target) {
    // Using the decor view as the root makes the search cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectEstablishActivity_ViewBinding(SelectEstablishActivity target, View source) {
    this.target = target;

    target.establish_iv = Utils.findRequiredViewAsType(source, R.id.establish_iv, "field 'establish_iv'", ImageView.class);
    target.goin_iv = Utils.findRequiredViewAsType(source, R.id.goin_iv, "field 'goin_iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectEstablishActivity target = this.target;
    // A second unbind call fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.establish_iv = null;
    target.goin_iv = null;
  }
}
