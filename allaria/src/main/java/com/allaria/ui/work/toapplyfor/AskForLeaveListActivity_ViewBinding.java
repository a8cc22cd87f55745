/*
 * Links AskForLeaveListActivity's back and title fields to the views with the ids back and title.
 * It looks them up under the decor view unless another root is given, and it nulls them again in
 * unbind.
 */
package com.allaria.ui.work.toapplyfor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allaria.R;

public class AskForLeaveListActivity_ViewBinding implements Unbinder {
  private AskForLeaveListActivity target;

  @UiThread
  public AskForLeaveListActivity_ViewBinding(AskForLeaveListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AskForLeaveListActivity_ViewBinding(AskForLeaveListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or has another type, so the layout must
    // contain both ids.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AskForLeaveListActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
  }
}
