/*
 * Binds TheSealMainFragment1S's list and refresh layout from the fragment's inflated view, and
 * clears both on unbind, which throws on a second call. The given view must contain forAskRv and
 * activity_main1, because findRequiredViewAsType throws when either is absent or has another type.
 */
package com.allaria.ui.work.theseal.TheSealS;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.allaria.R;

public class TheSealMainFragment1S_ViewBinding implements Unbinder {
  private TheSealMainFragment1S target;

  @UiThread
  public TheSealMainFragment1S_ViewBinding(TheSealMainFragment1S target, View source) {
    this.target = target;

    target.forAskRv = Utils.findRequiredViewAsType(source, R.id.forAskRv, "field 'forAskRv'", RecyclerView.class);
    target.PullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_main1, "field 'PullToRefreshLayout'", PullToRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TheSealMainFragment1S target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.forAskRv = null;
    target.PullToRefreshLayout = null;
  }
}
