/*
 * Connects the activity's six view fields to views found by id under a root view, and clears them
 * again on unbind. The one-argument constructor uses the window's decor view as that root.
 * Utils.findRequiredViewAsType fails if an id is missing or the view has another type. unbind
 * works once: it drops target first and then nulls each field, so a second call finds target null
 * and throws IllegalStateException.
 */
package com.allaria.ui.work.toapplyfor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.allaria.R;

public class BfOtherCheckOutActivity_ViewBinding implements Unbinder {
  private BfOtherCheckOutActivity target;

  @UiThread
  public BfOtherCheckOutActivity_ViewBinding(BfOtherCheckOutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BfOtherCheckOutActivity_ViewBinding(BfOtherCheckOutActivity target, View source) {
    this.target = target;

    // Only fields annotated with BindView in the activity are set here; pvTime, the adapter and
    // the paging fields are assigned by the activity itself.
    target.otherCheckRv = Utils.findRequiredViewAsType(source, R.id.otherCheckRv, "field 'otherCheckRv'", RecyclerView.class);
    target.pullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_main1, "field 'pullToRefreshLayout'", PullToRefreshLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.rightText, "field 'rightText'", TextView.class);
    target.VisitTv = Utils.findRequiredViewAsType(source, R.id.VisitTv, "field 'VisitTv'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BfOtherCheckOutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.otherCheckRv = null;
    target.pullToRefreshLayout = null;
    target.title = null;
    target.back = null;
    target.rightText = null;
    target.VisitTv = null;
  }
}
