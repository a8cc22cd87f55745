/*
 * Links FinanMainActivity's ButterKnife fields to the views of its layout, and clears them on
 * unbind. Without an explicit root, lookups start from the activity window's decor view. Each of
 * the six ids is required and must match the field's view class.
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

public class FinanMainActivity_ViewBinding implements Unbinder {
  private FinanMainActivity target;

  @UiThread
  public FinanMainActivity_ViewBinding(FinanMainActivity target) {
    // Uses the decor view as root, so setContentView must already have run when this binder is
    // built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinanMainActivity_ViewBinding(FinanMainActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class stops binding with an error naming the field.
    target.askRlayout = Utils.findRequiredViewAsType(source, R.id.askRlayout, "field 'askRlayout'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.askRlayout4 = Utils.findRequiredViewAsType(source, R.id.askRlayout4, "field 'askRlayout4'", RelativeLayout.class);
    target.askRlayout1 = Utils.findRequiredViewAsType(source, R.id.askRlayout1, "field 'askRlayout1'", RelativeLayout.class);
    target.askRlayout3 = Utils.findRequiredViewAsType(source, R.id.askRlayout3, "field 'askRlayout3'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinanMainActivity target = this.target;
    // unbind can run only once per binder. The second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.askRlayout = null;
    target.title = null;
    target.back = null;
    target.askRlayout4 = null;
    target.askRlayout1 = null;
    target.askRlayout3 = null;
  }
}
