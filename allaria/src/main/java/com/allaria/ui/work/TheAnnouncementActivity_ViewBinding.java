/*
 * Binds TheAnnouncementActivity to its layout. The constructor finds the notice list, title, back
 * button and pull-to-refresh container and stores them in the activity's fields. unbind nulls the
 * same four fields and drops the activity, so it works once.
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

public class TheAnnouncementActivity_ViewBinding implements Unbinder {
  private TheAnnouncementActivity target;

  @UiThread
  public TheAnnouncementActivity_ViewBinding(TheAnnouncementActivity target) {
    // Uses the decor view as the root, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TheAnnouncementActivity_ViewBinding(TheAnnouncementActivity target, View source) {
    this.target = target;

    target.TheAnnouncementRv = Utils.findRequiredViewAsType(source, R.id.TheAnnouncementRv, "field 'TheAnnouncementRv'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    // The field pullToRefreshLayout comes from the id activity_main. Changing that id in the
    // layout means changing it here too, or this lookup throws.
    target.pullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'pullToRefreshLayout'", PullToRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TheAnnouncementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target cleared, any further unbind reaches the check above and throws.
    this.target = null;

    target.TheAnnouncementRv = null;
    target.title = null;
    target.back = null;
    target.pullToRefreshLayout = null;
  }
}
