/*
 * Butter Knife binding for CommunicationActivity. The constructor looks up each required view
 * under a root view and stores it in the activity's fields, and unbind clears them again.
 * findRequiredViewAsType throws if an id is absent or the view has another type, naming the field
 * in its message.
 */
package com.allaria.ui.communication;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allaria.R;

public class CommunicationActivity_ViewBinding implements Unbinder {
  private CommunicationActivity target;

  @UiThread
  public CommunicationActivity_ViewBinding(CommunicationActivity target) {
    // Without an explicit root, the window's decor view is searched, so this form works only after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunicationActivity_ViewBinding(CommunicationActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.communicationfraRv = Utils.findRequiredViewAsType(source, R.id.communicationfraRv, "field 'communicationfraRv'", RecyclerView.class);
    // The refresh layout is bound from id activity_main1, so renaming that layout id breaks this
    // lookup.
    target.pullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_main1, "field 'pullToRefreshLayout'", PullToRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunicationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind is caught by the check above.
    this.target = null;

    target.title = null;
    target.back = null;
    target.communicationfraRv = null;
    target.pullToRefreshLayout = null;
  }
}
