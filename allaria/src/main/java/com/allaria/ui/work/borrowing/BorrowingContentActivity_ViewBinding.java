/*
 * Connects BorrowingContentActivity's four detail TextViews, its title and its back layout to
 * views found by id under a root view. unbind sets those fields to null and clears the target, so
 * a second unbind throws.
 */
package com.allaria.ui.work.borrowing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allaria.R;

public class BorrowingContentActivity_ViewBinding implements Unbinder {
  private BorrowingContentActivity target;

  @UiThread
  public BorrowingContentActivity_ViewBinding(BorrowingContentActivity target) {
    // Takes the window's decor view as the root, so it must be created after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BorrowingContentActivity_ViewBinding(BorrowingContentActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view is of the wrong class; the four
    // QjEt77x ids map to fields of the same names.
    target.QjEt771 = Utils.findRequiredViewAsType(source, R.id.QjEt771, "field 'QjEt771'", TextView.class);
    target.QjEt772 = Utils.findRequiredViewAsType(source, R.id.QjEt772, "field 'QjEt772'", TextView.class);
    target.QjEt773 = Utils.findRequiredViewAsType(source, R.id.QjEt773, "field 'QjEt773'", TextView.class);
    target.QjEt774 = Utils.findRequiredViewAsType(source, R.id.QjEt774, "field 'QjEt774'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BorrowingContentActivity target = this.target;
    // The target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.QjEt771 = null;
    target.QjEt772 = null;
    target.QjEt773 = null;
    target.QjEt774 = null;
    target.title = null;
    target.back = null;
  }
}
