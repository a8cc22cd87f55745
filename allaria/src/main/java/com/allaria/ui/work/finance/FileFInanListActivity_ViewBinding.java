/*
 * Finds FileFInanListActivity's title, back, pull-to-refresh and fileRv views by id and stores
 * them in the activity's fields, and unbind clears them. The one-argument constructor searches the
 * window's decor view, so it needs the content view to be set already. A missing id or a
 * mismatched view type throws during the lookup. A second unbind throws because target is then
 * null.
 */
package com.allaria.ui.work.finance;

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

public class FileFInanListActivity_ViewBinding implements Unbinder {
  private FileFInanListActivity target;

  @UiThread
  public FileFInanListActivity_ViewBinding(FileFInanListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FileFInanListActivity_ViewBinding(FileFInanListActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    // The pull-to-refresh field is filled from id activity_main1, whose name does not follow the
    // field's name.
    target.PullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_main1, "field 'PullToRefreshLayout'", PullToRefreshLayout.class);
    target.fileRv = Utils.findRequiredViewAsType(source, R.id.fileRv, "field 'fileRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FileFInanListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
    target.PullToRefreshLayout = null;
    target.fileRv = null;
  }
}
