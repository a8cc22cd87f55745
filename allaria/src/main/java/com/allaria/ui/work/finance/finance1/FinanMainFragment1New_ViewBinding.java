/*
 * Connects FinanMainFragment1New's list and pull-to-refresh container to its fields, and clears
 * them on unbind.
 */
package com.allaria.ui.work.finance.finance1;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.allaria.R;

public class FinanMainFragment1New_ViewBinding implements Unbinder {
  private FinanMainFragment1New target;

  /**
   * source is the fragment's inflated layout. The id activity_main1 fills the field named
   * PullToRefreshLayout.
   */
  @UiThread
  public FinanMainFragment1New_ViewBinding(FinanMainFragment1New target, View source) {
    this.target = target;

    target.forAskRv = Utils.findRequiredViewAsType(source, R.id.forAskRv, "field 'forAskRv'", RecyclerView.class);
    target.PullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_main1, "field 'PullToRefreshLayout'", PullToRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // After the first call, target is null, so a repeated unbind() throws.
    FinanMainFragment1New target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.forAskRv = null;
    target.PullToRefreshLayout = null;
  }
}
