/*
 * Connects four clickable views in MySettingActivity's layout to the activity's onclick(View)
 * method, and later disconnects them. The constructor finds each view by id under the source view.
 * It keeps the view in a private field and gives it a debouncing listener that passes the clicked
 * view to the activity. unbind must then be called exactly once, on the UI thread, to remove the
 * listeners and drop the stored views.
 */
package com.renbetor.yysh.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class MySettingActivity_ViewBinding implements Unbinder {
  private MySettingActivity target;

  private View motifySelectPasswordView;
  private View motifyNumberView;
  private View motifyLoginView;
  private View exitView;

  @UiThread
  public MySettingActivity_ViewBinding(MySettingActivity target) {
    // The one-argument form searches the activity window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySettingActivity_ViewBinding(final MySettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an error that names "method 'onclick'" if the id is not found, so
    // all four ids must exist in the layout.
    view = Utils.findRequiredView(source, R.id.motify_select_password, "method 'onclick'");
    motifySelectPasswordView = view;
    // A DebouncingOnClickListener ignores clicks that follow one another too closely, so a fast
    // double tap reaches onclick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.motify_number, "method 'onclick'");
    motifyNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.motify_login, "method 'onclick'");
    motifyLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exit, "method 'onclick'");
    exitView = view;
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
    MySettingActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of quietly running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // Removing the listener breaks the link from the view to the anonymous listener, which holds a
    // reference to the activity.
    motifySelectPasswordView.setOnClickListener(null);
    motifySelectPasswordView = null;
    motifyNumberView.setOnClickListener(null);
    motifyNumberView = null;
    motifyLoginView.setOnClickListener(null);
    motifyLoginView = null;
    exitView.setOnClickListener(null);
    exitView = null;
  }
}
