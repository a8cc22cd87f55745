/*
 * Links four fields of CardStatisticsDetailsActiivty1 (back, statisticsRv, pullToRefreshLayout and
 * title) to their views, looked up under the decor view unless another root is given. unbind nulls
 * those fields again and drops the activity reference, so the fields are unusable after that.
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

public class CardStatisticsDetailsActiivty1_ViewBinding implements Unbinder {
  private CardStatisticsDetailsActiivty1 target;

  @UiThread
  public CardStatisticsDetailsActiivty1_ViewBinding(CardStatisticsDetailsActiivty1 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardStatisticsDetailsActiivty1_ViewBinding(CardStatisticsDetailsActiivty1 target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.statisticsRv = Utils.findRequiredViewAsType(source, R.id.statisticsRv, "field 'statisticsRv'", RecyclerView.class);
    // The refresh layout's id is activity_main1, not a name matching the field, so renaming that
    // id in the layout breaks this lookup.
    target.pullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_main1, "field 'pullToRefreshLayout'", PullToRefreshLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardStatisticsDetailsActiivty1 target = this.target;
    // The first unbind clears target, so a second call throws instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.statisticsRv = null;
    target.pullToRefreshLayout = null;
    target.title = null;
  }
}
