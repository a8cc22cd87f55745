/*
 * Connects a SelectObjectsActivity to its layout. The constructor finds select_rv, dep_tv, sure
 * and xuanzhong_iv in the source view and assigns them to the activity. Clicks on sure and on
 * xuanzhong_iv both go to xuanzhongClick, which tells them apart by view id. unbind may run only
 * once; it nulls every bound field and removes both listeners.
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

public class SelectObjectsActivity_ViewBinding implements Unbinder {
  private SelectObjectsActivity target;

  /**
   * Held so that unbind can detach the listener from exactly this view.
   */
  private View sureView;

  private View xuanzhongIvView;

  @UiThread
  public SelectObjectsActivity_ViewBinding(SelectObjectsActivity target) {
    // Uses the window's decor view, so setContentView must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectObjectsActivity_ViewBinding(final SelectObjectsActivity target, View source) {
    this.target = target;

    View view;
    target.select_rv = Utils.findRequiredViewAsType(source, R.id.select_rv, "field 'select_rv'", RecyclerView.class);
    target.dep_tv = Utils.findRequiredViewAsType(source, R.id.dep_tv, "field 'dep_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'xuanzhongClick'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", TextView.class);
    sureView = view;
    // The debouncing listener ignores clicks that follow the first too quickly, until it
    // re-enables itself on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xuanzhongClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xuanzhong_iv, "field 'xuanzhong_iv' and method 'xuanzhongClick'");
    target.xuanzhong_iv = Utils.castView(view, R.id.xuanzhong_iv, "field 'xuanzhong_iv'", ImageView.class);
    xuanzhongIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xuanzhongClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectObjectsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first makes any later call throw at the check above.
    this.target = null;

    target.select_rv = null;
    target.dep_tv = null;
    target.sure = null;
    target.xuanzhong_iv = null;

    sureView.setOnClickListener(null);
    sureView = null;
    xuanzhongIvView.setOnClickListener(null);
    xuanzhongIvView = null;
  }
}
