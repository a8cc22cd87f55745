/*
 * Fills the four view fields of CardStatisticsDetailsActiivty with views found by id and clears
 * them again on unbind. The one-argument constructor searches the activity's decor view, and the
 * two-argument one searches any given source view. unbind may be called only once for each
 * binding.
 */
package com.allaria.ui.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.allaria.R;

public class CardStatisticsDetailsActiivty_ViewBinding implements Unbinder {
  private CardStatisticsDetailsActiivty target;

  @UiThread
  public CardStatisticsDetailsActiivty_ViewBinding(CardStatisticsDetailsActiivty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardStatisticsDetailsActiivty_ViewBinding(CardStatisticsDetailsActiivty target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type, and the message names the field.
    target.statisticsRv = Utils.findRequiredViewAsType(source, R.id.statisticsRv, "field 'statisticsRv'", RecyclerView.class);
    target.pullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_main1, "field 'pullToRefreshLayout'", PullToRefreshLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardStatisticsDetailsActiivty target = this.target;
    // A second unbind fails at once rather than clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first marks this binding as used.
    this.target = null;

    target.statisticsRv = null;
    target.pullToRefreshLayout = null;
    target.title = null;
    target.back = null;
  }
}
