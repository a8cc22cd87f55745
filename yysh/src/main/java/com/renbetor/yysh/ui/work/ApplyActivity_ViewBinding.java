/*
 * Binds ApplyActivity's gridView field, and routes clicks on three layout views to the activity's
 * onclick(View). The three clickable views are kept only in this binding's private fields, so
 * unbind can remove their listeners. unbind may run once and leaves gridView null.
 */
package com.renbetor.yysh.ui.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import com.renbetor.yysh.view.LineGridView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class ApplyActivity_ViewBinding implements Unbinder {
  private ApplyActivity target;

  private View myExaminationLayoutView;
  private View myApplyLayoutView;
  private View historyLayoutView;

  @UiThread
  public ApplyActivity_ViewBinding(ApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyActivity_ViewBinding(final ApplyActivity target, View source) {
    this.target = target;

    // gridView is bound with the type LineGridView, so the view with id R.id.gridView must be that
    // class or a subclass.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", LineGridView.class);
    View view;
    // The three click targets are not activity fields. Each one is found by id, stored here, and
    // given a debouncing listener that passes the view to onclick.
    view = Utils.findRequiredView(source, R.id.my_examination_layout, "method 'onclick'");
    myExaminationLayoutView = view;
    // Taps that arrive too close together are filtered, so one tap calls onclick once. onclick can
    // tell the three views apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_apply_layout, "method 'onclick'");
    myApplyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.history_layout, "method 'onclick'");
    historyLayoutView = view;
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
    ApplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target blocks a second unbind, which would otherwise call methods on views that are
    // already null.
    this.target = null;

    // The field is nulled first; the listeners are then removed through the private references.
    target.gridView = null;

    myExaminationLayoutView.setOnClickListener(null);
    myExaminationLayoutView = null;
    myApplyLayoutView.setOnClickListener(null);
    myApplyLayoutView = null;
    historyLayoutView.setOnClickListener(null);
    historyLayoutView = null;
  }
}
