/*
 * Connects a TheSealMainFragment to its layout views and later disconnects it. The constructor
 * looks up two required views in the source view and stores them in the fragment's fields, and
 * unbind clears those fields again.
 */
package com.allaria.ui.work.theseal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.allaria.R;

public class TheSealMainFragment_ViewBinding implements Unbinder {
  private TheSealMainFragment target;

  @UiThread
  public TheSealMainFragment_ViewBinding(TheSealMainFragment target, View source) {
    this.target = target;

    target.forAskRv = Utils.findRequiredViewAsType(source, R.id.forAskRv, "field 'forAskRv'", RecyclerView.class);
    // The view with id activity_main1 is cast to PullToRefreshLayout; a missing view or a
    // different view type throws during binding.
    target.PullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_main1, "field 'PullToRefreshLayout'", PullToRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TheSealMainFragment target = this.target;
    // The target reference is cleared before the fields, so a second unbind call fails here
    // instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.forAskRv = null;
    target.PullToRefreshLayout = null;
  }
}
