/*
 * Assigns FInanListContentActivity's six view fields by looking up their ids in a source view, and
 * clears them again on unbind. Utils.findRequiredViewAsType fails with the given field name if an
 * id is absent or has another type.
 */
package com.allaria.ui.work.finance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allaria.R;

public class FInanListContentActivity_ViewBinding implements Unbinder {
  private FInanListContentActivity target;

  @UiThread
  public FInanListContentActivity_ViewBinding(FInanListContentActivity target) {
    // With no source given, the activity's window decor view is searched, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FInanListContentActivity_ViewBinding(FInanListContentActivity target, View source) {
    this.target = target;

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
    FInanListContentActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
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
