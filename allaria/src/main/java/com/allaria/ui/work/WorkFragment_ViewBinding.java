/*
 * Binds the six views of WorkFragment found by id under the given root view and clears them again
 * on unbind. Each lookup is required, so a missing id or a view of the wrong type stops binding
 * with an exception. The object keeps its target only until unbind.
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

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.allaria.R;
import com.allaria.view.NoticeView;

public class WorkFragment_ViewBinding implements Unbinder {
  private WorkFragment target;

  @UiThread
  public WorkFragment_ViewBinding(WorkFragment target, View source) {
    this.target = target;

    // The source must be the inflated fragment layout, as passed to ButterKnife.bind in
    // onCreateView.
    target.notice_view = Utils.findRequiredViewAsType(source, R.id.notice_view, "field 'notice_view'", NoticeView.class);
    target.Banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'Banner'", ConvenientBanner.class);
    target.workRv = Utils.findRequiredViewAsType(source, R.id.workRv, "field 'workRv'", RecyclerView.class);
    target.drpName = Utils.findRequiredViewAsType(source, R.id.drpName, "field 'drpName'", TextView.class);
    target.tglayout = Utils.findRequiredViewAsType(source, R.id.tglayout, "field 'tglayout'", RelativeLayout.class);
    target.workRv1 = Utils.findRequiredViewAsType(source, R.id.workRv1, "field 'workRv1'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkFragment target = this.target;
    // Clearing the target first makes a second unbind fail here rather than touch fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notice_view = null;
    target.Banner = null;
    target.workRv = null;
    target.drpName = null;
    target.tglayout = null;
    target.workRv1 = null;
  }
}
