/*
 * Binds the forAskRv and PullToRefreshLayout fields of a StaForAskFragment to views found by id
 * under a root view, and later sets both fields back to null.
 */
package com.allaria.ui.work.statistical;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.allaria.R;

public class StaForAskFragment_ViewBinding implements Unbinder {
  private StaForAskFragment target;

  @UiThread
  public StaForAskFragment_ViewBinding(StaForAskFragment target, View source) {
    this.target = target;

    target.forAskRv = Utils.findRequiredViewAsType(source, R.id.forAskRv, "field 'forAskRv'", RecyclerView.class);
    // The PullToRefreshLayout field comes from the id activity_main1, and a missing view throws.
    target.PullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_main1, "field 'PullToRefreshLayout'", PullToRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaForAskFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared before its fields, so any later unbind call throws.
    this.target = null;

    target.forAskRv = null;
    target.PullToRefreshLayout = null;
  }
}
