/*
 * Looks up NPelsaeFragmentNew's list and refresh layout by id, and nulls both on unbind.
 */
package com.allaria.ui.work.please.pelsae1;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.allaria.R;

public class NPelsaeFragmentNew_ViewBinding implements Unbinder {
  private NPelsaeFragmentNew target;

  @UiThread
  public NPelsaeFragmentNew_ViewBinding(NPelsaeFragmentNew target, View source) {
    this.target = target;

    // A missing id or a wrong view type makes this throw during bind rather than later, when the
    // field is used.
    target.forAskRv = Utils.findRequiredViewAsType(source, R.id.forAskRv, "field 'forAskRv'", RecyclerView.class);
    target.PullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_main1, "field 'PullToRefreshLayout'", PullToRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NPelsaeFragmentNew target = this.target;
    // Unbinding twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.forAskRv = null;
    target.PullToRefreshLayout = null;
  }
}
