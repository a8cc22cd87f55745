/*
 * Binds the two views of NPelsaeFragment1New by id and clears them again on unbind.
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

public class NPelsaeFragment1New_ViewBinding implements Unbinder {
  private NPelsaeFragment1New target;

  @UiThread
  public NPelsaeFragment1New_ViewBinding(NPelsaeFragment1New target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or the view has another type, so a
    // changed layout fails here at bind time.
    target.forAskRv = Utils.findRequiredViewAsType(source, R.id.forAskRv, "field 'forAskRv'", RecyclerView.class);
    target.PullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_main1, "field 'PullToRefreshLayout'", PullToRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NPelsaeFragment1New target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.forAskRv = null;
    target.PullToRefreshLayout = null;
  }
}
