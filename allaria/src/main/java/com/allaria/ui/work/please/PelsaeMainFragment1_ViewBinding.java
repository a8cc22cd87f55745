/*
 * Assigns the RecyclerView and PullToRefreshLayout fields of PelsaeMainFragment1 by id from the
 * given root view, with type checks, and unbind clears them. The fragment binds against its
 * inflated layout in onCreateView, so both ids must exist in fragment_for_ask.
 */
package com.allaria.ui.work.please;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.allaria.R;

public class PelsaeMainFragment1_ViewBinding implements Unbinder {
  private PelsaeMainFragment1 target;

  @UiThread
  public PelsaeMainFragment1_ViewBinding(PelsaeMainFragment1 target, View source) {
    this.target = target;

    target.forAskRv = Utils.findRequiredViewAsType(source, R.id.forAskRv, "field 'forAskRv'", RecyclerView.class);
    // The field named PullToRefreshLayout receives the view whose id is activity_main1.
    target.PullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_main1, "field 'PullToRefreshLayout'", PullToRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PelsaeMainFragment1 target = this.target;
    // A repeated unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.forAskRv = null;
    target.PullToRefreshLayout = null;
  }
}
