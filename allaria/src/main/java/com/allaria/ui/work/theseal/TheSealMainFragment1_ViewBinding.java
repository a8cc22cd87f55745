/*
 * Attaches the list and pull-to-refresh container of the second seal tab to TheSealMainFragment1
 * from the fragment's own view, and nulls them in unbind.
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

public class TheSealMainFragment1_ViewBinding implements Unbinder {
  private TheSealMainFragment1 target;

  @UiThread
  public TheSealMainFragment1_ViewBinding(TheSealMainFragment1 target, View source) {
    this.target = target;

    target.forAskRv = Utils.findRequiredViewAsType(source, R.id.forAskRv, "field 'forAskRv'", RecyclerView.class);
    // The container's id is activity_main1, although the field is named PullToRefreshLayout.
    target.PullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_main1, "field 'PullToRefreshLayout'", PullToRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TheSealMainFragment1 target = this.target;
    // A cleared target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.forAskRv = null;
    target.PullToRefreshLayout = null;
  }
}
