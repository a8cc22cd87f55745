/*
 * ButterKnife binding for MyApplyActivity. The constructor assigns the six annotated views from
 * the given root and wires the no_layout and already_layout views to the activity's onclick
 * method. It keeps those two views in fields, so unbind can detach their listeners as well as null
 * the activity's view fields. unbind is meant to run only once.
 */
package com.renbetor.yysh.ui.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;
import com.welnoren.risenbsylib.ui.RisSwipeRefreshLayout;

public class MyApplyActivity_ViewBinding implements Unbinder {
  private MyApplyActivity target;

  /**
   * Kept only so unbind can remove the click listeners set on these views.
   */
  private View noLayoutView;
  private View alreadyLayoutView;

  @UiThread
  public MyApplyActivity_ViewBinding(MyApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyApplyActivity_ViewBinding(final MyApplyActivity target, View source) {
    this.target = target;

    target.my_apply_rv = Utils.findRequiredViewAsType(source, R.id.my_apply_rv, "field 'my_apply_rv'", RecyclerView.class);
    target.risSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.risSwipeRefreshLayout, "field 'risSwipeRefreshLayout'", RisSwipeRefreshLayout.class);
    target.no_apply_tv = Utils.findRequiredViewAsType(source, R.id.no_apply_tv, "field 'no_apply_tv'", TextView.class);
    target.no_apply_img = Utils.findRequiredViewAsType(source, R.id.no_apply_img, "field 'no_apply_img'", ImageView.class);
    target.already_tv = Utils.findRequiredViewAsType(source, R.id.already_tv, "field 'already_tv'", TextView.class);
    target.already_img = Utils.findRequiredViewAsType(source, R.id.already_img, "field 'already_img'", ImageView.class);
    View view;
    // The quoted text names the bound method in the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.no_layout, "method 'onclick'");
    noLayoutView = view;
    // DebouncingOnClickListener ignores clicks that arrive right after another, which keeps a
    // quick double tap from calling onclick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.already_layout, "method 'onclick'");
    alreadyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyApplyActivity target = this.target;
    // A second unbind throws, because target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.my_apply_rv = null;
    target.risSwipeRefreshLayout = null;
    target.no_apply_tv = null;
    target.no_apply_img = null;
    target.already_tv = null;
    target.already_img = null;

    // Removing the listeners drops the anonymous classes' reference to the activity.
    noLayoutView.setOnClickListener(null);
    noLayoutView = null;
    alreadyLayoutView.setOnClickListener(null);
    alreadyLayoutView = null;
  }
}
