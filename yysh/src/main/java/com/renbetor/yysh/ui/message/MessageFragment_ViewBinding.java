/*
 * Wires MessageFragment's add_pop field to its view and sends that view's clicks to onclicks.
 * unbind reverses both steps and can run only once.
 */
package com.renbetor.yysh.ui.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  /**
   * Keeps the clicked view so unbind can clear its listener after the fragment's field has been
   * set to null.
   */
  private View view2131690195;

  @UiThread
  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    View view;
    // Throws if source has no view with this id; the text names the field and method to report in
    // that error.
    view = Utils.findRequiredView(source, R.id.add_pop, "field 'add_pop' and method 'onclicks'");
    target.add_pop = Utils.castView(view, R.id.add_pop, "field 'add_pop'", ImageView.class);
    view2131690195 = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageFragment target = this.target;
    // A second unbind call throws here because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.add_pop = null;

    view2131690195.setOnClickListener(null);
    view2131690195 = null;
  }
}
