/*
 * Assigns MyPhoto's two bound view fields by id from a view tree and clears them again on unbind.
 */
package com.renbetor.yysh.ui.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class MyPhoto_ViewBinding implements Unbinder {
  private MyPhoto target;

  @UiThread
  public MyPhoto_ViewBinding(MyPhoto target) {
    // Uses the window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPhoto_ViewBinding(MyPhoto target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.img6, "field 'imageView'", ImageView.class);
    target.successDetailsRv = Utils.findRequiredViewAsType(source, R.id.success_details_rv, "field 'successDetailsRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPhoto target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.successDetailsRv = null;
  }
}
