/*
 * Binds ForAskFragment1's views. The constructor looks up forAskRv and activity_main1 in the
 * inflated view as required views of the given types and stores them in the fragment's fields.
 * unbind clears both fields.
 */
package com.allaria.ui.work.toapplyfor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.allaria.R;

public class ForAskFragment1_ViewBinding implements Unbinder {
  private ForAskFragment1 target;

  @UiThread
  public ForAskFragment1_ViewBinding(ForAskFragment1 target, View source) {
    this.target = target;

    target.forAskRv = Utils.findRequiredViewAsType(source, R.id.forAskRv, "field 'forAskRv'", RecyclerView.class);
    target.PullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_main1, "field 'PullToRefreshLayout'", PullToRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForAskFragment1 target = this.target;
    // A second unbind finds target already null and throws instead of silently clearing it again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.forAskRv = null;
    target.PullToRefreshLayout = null;
  }
}
