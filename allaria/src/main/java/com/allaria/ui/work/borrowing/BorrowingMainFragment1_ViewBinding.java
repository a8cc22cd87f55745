/*
 * Binds and releases the list and refresh views of BorrowingMainFragment1. The constructor finds
 * forAskRv and the view with id activity_main1 in the inflated layout, and unbind clears both.
 */
package com.allaria.ui.work.borrowing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.allaria.R;

public class BorrowingMainFragment1_ViewBinding implements Unbinder {
  private BorrowingMainFragment1 target;

  @UiThread
  public BorrowingMainFragment1_ViewBinding(BorrowingMainFragment1 target, View source) {
    this.target = target;

    target.forAskRv = Utils.findRequiredViewAsType(source, R.id.forAskRv, "field 'forAskRv'", RecyclerView.class);
    // The field named PullToRefreshLayout is typed as the library class of the same name. A
    // missing or differently typed view throws here.
    target.PullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_main1, "field 'PullToRefreshLayout'", PullToRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BorrowingMainFragment1 target = this.target;
    // Calling unbind twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.forAskRv = null;
    target.PullToRefreshLayout = null;
  }
}
