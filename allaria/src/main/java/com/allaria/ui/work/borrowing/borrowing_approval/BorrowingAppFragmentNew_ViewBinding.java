/*
 * Looks up the list view and the pull-to-refresh view of BorrowingAppFragmentNew under the view
 * passed in, assigns them to its fields, and nulls them again in unbind. The pull-to-refresh field
 * is found under R.id.activity_main1, whose name differs from the field's name.
 */
package com.allaria.ui.work.borrowing.borrowing_approval;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.allaria.R;

public class BorrowingAppFragmentNew_ViewBinding implements Unbinder {
  private BorrowingAppFragmentNew target;

  @UiThread
  public BorrowingAppFragmentNew_ViewBinding(BorrowingAppFragmentNew target, View source) {
    this.target = target;

    target.forAskRv = Utils.findRequiredViewAsType(source, R.id.forAskRv, "field 'forAskRv'", RecyclerView.class);
    target.PullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_main1, "field 'PullToRefreshLayout'", PullToRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BorrowingAppFragmentNew target = this.target;
    // A null target means this binder was already unbound, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.forAskRv = null;
    target.PullToRefreshLayout = null;
  }
}
