/*
 * Binding counterpart for FinanMainFragment, using the same two ids as the FinanMainFragment1
 * binding. The list view and the pull-to-refresh layout are found in the source view and assigned
 * to the fragment. unbind nulls them once and throws on any repeat call.
 */
package com.allaria.ui.work.finance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.allaria.R;

public class FinanMainFragment_ViewBinding implements Unbinder {
  private FinanMainFragment target;

  @UiThread
  public FinanMainFragment_ViewBinding(FinanMainFragment target, View source) {
    this.target = target;

    // A missing view, or one of another class, makes this lookup throw, with the field named in
    // the message.
    target.forAskRv = Utils.findRequiredViewAsType(source, R.id.forAskRv, "field 'forAskRv'", RecyclerView.class);
    target.PullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_main1, "field 'PullToRefreshLayout'", PullToRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinanMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.forAskRv = null;
    target.PullToRefreshLayout = null;
  }
}
