/*
 * Connects ColleaguesFragment's six view fields to views looked up by id in the given root view. A
 * lookup fails, naming the field, when a required view is missing or has the wrong type. unbind
 * clears the fields again and releases the fragment.
 */
package com.allaria.ui.colleagues;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.allaria.R;

public class ColleaguesFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null, which marks this binding as
   * released.
   */
  private ColleaguesFragment target;

  @UiThread
  public ColleaguesFragment_ViewBinding(ColleaguesFragment target, View source) {
    this.target = target;

    target.colleaguesRv = Utils.findRequiredViewAsType(source, R.id.colleaguesRv, "field 'colleaguesRv'", RecyclerView.class);
    target.pullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'pullToRefreshLayout'", PullToRefreshLayout.class);
    target.ic_colleague_1_1 = Utils.findRequiredViewAsType(source, R.id.ic_colleague_1_1, "field 'ic_colleague_1_1'", ImageView.class);
    target.send_pyq_iv = Utils.findRequiredViewAsType(source, R.id.send_pyq_iv, "field 'send_pyq_iv'", ImageView.class);
    target.alreadyScrollView = Utils.findRequiredViewAsType(source, R.id.alreadyScrollView, "field 'alreadyScrollView'", RecyclerScrollview.class);
    target.MIneCollIv = Utils.findRequiredViewAsType(source, R.id.MIneCollIv, "field 'MIneCollIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColleaguesFragment target = this.target;
    // Binding can be released once. A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.colleaguesRv = null;
    target.pullToRefreshLayout = null;
    target.ic_colleague_1_1 = null;
    target.send_pyq_iv = null;
    target.alreadyScrollView = null;
    target.MIneCollIv = null;
  }
}
