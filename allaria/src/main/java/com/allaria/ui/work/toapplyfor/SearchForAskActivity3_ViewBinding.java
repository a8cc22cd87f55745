/*
 * Links four fields of SearchForAskActivity3 (back, title, forAskRv and PullToRefreshLayout) to
 * their views, looked up under the decor view unless another root is given. unbind nulls those
 * fields and drops the activity reference, so it can run only once per binding.
 */
package com.allaria.ui.work.toapplyfor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allaria.R;

public class SearchForAskActivity3_ViewBinding implements Unbinder {
  private SearchForAskActivity3 target;

  @UiThread
  public SearchForAskActivity3_ViewBinding(SearchForAskActivity3 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchForAskActivity3_ViewBinding(SearchForAskActivity3 target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.forAskRv = Utils.findRequiredViewAsType(source, R.id.forAskRv, "field 'forAskRv'", RecyclerView.class);
    // The field is named PullToRefreshLayout, like its type, and is bound to the view with id
    // activity_main1, so both names must stay in step with the activity and the layout.
    target.PullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_main1, "field 'PullToRefreshLayout'", PullToRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchForAskActivity3 target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.forAskRv = null;
    target.PullToRefreshLayout = null;
  }
}
