/*
 * Binds ApplyReasonActivity's reason_et and apply_sure_button fields, and routes clicks on the
 * same button to onclick(View). unbind nulls the fields and removes the listener, and must be
 * called only once.
 */
package com.renbetor.yysh.ui.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class ApplyReasonActivity_ViewBinding implements Unbinder {
  private ApplyReasonActivity target;

  private View applySureButtonView;

  @UiThread
  public ApplyReasonActivity_ViewBinding(ApplyReasonActivity target) {
    // The decor view is the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyReasonActivity_ViewBinding(final ApplyReasonActivity target, View source) {
    this.target = target;

    target.reason_et = Utils.findRequiredViewAsType(source, R.id.reason_et, "field 'reason_et'", EditText.class);
    target.apply_sure_button = Utils.findRequiredViewAsType(source, R.id.apply_sure_button, "field 'apply_sure_button'", TextView.class);
    View view;
    // This is the same id as apply_sure_button, so the listener goes on that very view. It is also
    // kept privately so unbind can remove the listener after the field is nulled.
    view = Utils.findRequiredView(source, R.id.apply_sure_button, "method 'onclick'");
    applySureButtonView = view;
    // Repeated taps that arrive close together are filtered, so a double tap triggers onclick only
    // once.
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
    ApplyReasonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null makes a later unbind throw.
    this.target = null;

    target.reason_et = null;
    target.apply_sure_button = null;

    // The listener, which holds the activity, is removed from the button before the reference is
    // dropped.
    applySureButtonView.setOnClickListener(null);
    applySureButtonView = null;
  }
}
