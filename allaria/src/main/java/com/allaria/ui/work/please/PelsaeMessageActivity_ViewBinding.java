/*
 * Links the views in a PelsaeMessageActivity layout to that activity's fields: the list, the back
 * control, the title text and the pull-to-refresh container. The constructor finds each by id
 * under a root view; unbind sets the same four fields back to null and can succeed only once.
 */
package com.allaria.ui.work.please;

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

public class PelsaeMessageActivity_ViewBinding implements Unbinder {
  private PelsaeMessageActivity target;

  @UiThread
  public PelsaeMessageActivity_ViewBinding(PelsaeMessageActivity target) {
    // Without an explicit root the window's decor view is searched, which needs the activity's
    // content view already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PelsaeMessageActivity_ViewBinding(PelsaeMessageActivity target, View source) {
    this.target = target;

    // A lookup throws if no view with the id exists under source or it is not of the named class;
    // the quoted field name is used in that message.
    target.fileRv = Utils.findRequiredViewAsType(source, R.id.fileRv, "field 'fileRv'", RecyclerView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The PullToRefreshLayout field comes from the view with id activity_main1.
    target.PullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_main1, "field 'PullToRefreshLayout'", PullToRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PelsaeMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind fails with the exception above rather than
    // touching the activity again.
    this.target = null;

    target.fileRv = null;
    target.back = null;
    target.title = null;
    target.PullToRefreshLayout = null;
  }
}
