/*
 * Binds ColleaguesActivity's seven annotated view fields to views found by id in its layout and
 * clears them again on unbind. The constructors fill each field with a type-checked lookup, and
 * unbind sets the same fields back to null so the activity no longer holds those views.
 */
package com.allaria.ui.colleagues;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.allaria.R;

public class ColleaguesActivity_ViewBinding implements Unbinder {
  private ColleaguesActivity target;

  @UiThread
  public ColleaguesActivity_ViewBinding(ColleaguesActivity target) {
    // Uses the window's decor view as the search root, so every id inflated by setContentView can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ColleaguesActivity_ViewBinding(ColleaguesActivity target, View source) {
    this.target = target;

    // The lookup throws if the id is missing or the view has another type; the quoted field name
    // goes into that error message.
    target.colleaguesRv = Utils.findRequiredViewAsType(source, R.id.colleaguesRv, "field 'colleaguesRv'", RecyclerView.class);
    target.pullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'pullToRefreshLayout'", PullToRefreshLayout.class);
    target.ic_colleague_1_1 = Utils.findRequiredViewAsType(source, R.id.ic_colleague_1_1, "field 'ic_colleague_1_1'", ImageView.class);
    target.send_pyq_iv = Utils.findRequiredViewAsType(source, R.id.send_pyq_iv, "field 'send_pyq_iv'", ImageView.class);
    target.alreadyScrollView = Utils.findRequiredViewAsType(source, R.id.alreadyScrollView, "field 'alreadyScrollView'", RecyclerScrollview.class);
    target.tsqTv = Utils.findRequiredViewAsType(source, R.id.tsqTv, "field 'tsqTv'", TextView.class);
    target.MIneCollIv = Utils.findRequiredViewAsType(source, R.id.MIneCollIv, "field 'MIneCollIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColleaguesActivity target = this.target;
    // Clearing target first means a second unbind call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.colleaguesRv = null;
    target.pullToRefreshLayout = null;
    target.ic_colleague_1_1 = null;
    target.send_pyq_iv = null;
    target.alreadyScrollView = null;
    target.tsqTv = null;
    target.MIneCollIv = null;
  }
}
