/*
 * Binds the four info text views, the title and the back layout of a PelsaeContentActivity, and
 * clears them again in unbind. The one-argument constructor supplies the window's decor view as
 * the lookup root, and both constructors then fill every field. A second unbind throws because the
 * target is already null.
 */
package com.allaria.ui.work.please;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allaria.R;

public class PelsaeContentActivity_ViewBinding implements Unbinder {
  private PelsaeContentActivity target;

  @UiThread
  public PelsaeContentActivity_ViewBinding(PelsaeContentActivity target) {
    // The decor view is the root of the whole window, so ids anywhere in the content layout are
    // found; setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PelsaeContentActivity_ViewBinding(PelsaeContentActivity target, View source) {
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
    PelsaeContentActivity target = this.target;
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
