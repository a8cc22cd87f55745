/*
 * Binds MyMsgActivity's swipe-refresh layout and message RecyclerView from a root view, and clears
 * both again on unbind.
 */
package com.renbetor.yysh.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;
import com.welnoren.risenbsylib.ui.RisSwipeRefreshLayout;

public class MyMsgActivity_ViewBinding implements Unbinder {
  private MyMsgActivity target;

  @UiThread
  public MyMsgActivity_ViewBinding(MyMsgActivity target) {
    // Without an explicit root, the activity window's decor view is searched, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMsgActivity_ViewBinding(MyMsgActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view found is not a RisSwipeRefreshLayout; the quoted
    // string names the field in that error.
    target.risSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.risSwipeRefreshLayout, "field 'risSwipeRefreshLayout'", RisSwipeRefreshLayout.class);
    target.msg_rv = Utils.findRequiredViewAsType(source, R.id.msg_rv, "field 'msg_rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMsgActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.risSwipeRefreshLayout = null;
    target.msg_rv = null;
  }
}
