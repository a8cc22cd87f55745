/*
 * Connects ExaminationActivity's annotated fields and its click handler to the views in its
 * layout, and undoes that in unbind. The one-argument constructor searches the window's decor
 * view. Every lookup is required, so a missing id or a view of the wrong type throws at bind time
 * instead of leaving a null field. The agree and refuse views are also kept here so that unbind
 * can remove the click listeners it installed.
 */
package com.renbetor.yysh.ui.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;
import com.renbetor.yysh.view.CircleImageView;

public class ExaminationActivity_ViewBinding implements Unbinder {
  private ExaminationActivity target;

  /**
   * Held only so unbind can detach the listener set on the agree view.
   */
  private View view2131689811;

  /**
   * Held only so unbind can detach the listener set on the refuse view.
   */
  private View view2131689812;

  @UiThread
  public ExaminationActivity_ViewBinding(ExaminationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExaminationActivity_ViewBinding(final ExaminationActivity target, View source) {
    this.target = target;

    View view;
    target.head_iv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'head_iv'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.current_time_tv = Utils.findRequiredViewAsType(source, R.id.current_time_tv, "field 'current_time_tv'", TextView.class);
    target.bumen_tv = Utils.findRequiredViewAsType(source, R.id.bumen_tv, "field 'bumen_tv'", TextView.class);
    target.apply_type_tv = Utils.findRequiredViewAsType(source, R.id.apply_type_tv, "field 'apply_type_tv'", TextView.class);
    target.apply_number_tv = Utils.findRequiredViewAsType(source, R.id.apply_number_tv, "field 'apply_number_tv'", TextView.class);
    target.edit_date = Utils.findRequiredViewAsType(source, R.id.edit_date, "field 'edit_date'", TextView.class);
    target.apply_date_tv = Utils.findRequiredViewAsType(source, R.id.apply_date_tv, "field 'apply_date_tv'", TextView.class);
    target.apply_count_tv = Utils.findRequiredViewAsType(source, R.id.apply_count_tv, "field 'apply_count_tv'", TextView.class);
    target.apply_reason_tv = Utils.findRequiredViewAsType(source, R.id.apply_reason_tv, "field 'apply_reason_tv'", TextView.class);
    // The agree view is bound both as a field and as a click source, and the description names
    // both uses for the error message if the view is missing.
    view = Utils.findRequiredView(source, R.id.agree, "field 'agree' and method 'onclick'");
    target.agree = Utils.castView(view, R.id.agree, "field 'agree'", TextView.class);
    view2131689811 = view;
    // DebouncingOnClickListener drops clicks on any debounced view until a reset posted to the
    // main thread runs, so a fast double tap reaches onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refuse, "field 'refuse' and method 'onclick'");
    target.refuse = Utils.castView(view, R.id.refuse, "field 'refuse'", TextView.class);
    view2131689812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.arg_layout = Utils.findRequiredViewAsType(source, R.id.arg_layout, "field 'arg_layout'", RelativeLayout.class);
    target.entryDetailsRv = Utils.findRequiredViewAsType(source, R.id.entry_details_rv, "field 'entryDetailsRv'", RecyclerView.class);
    target.sdsdsw = Utils.findRequiredViewAsType(source, R.id.sdsdsw, "field 'sdsdsw'", RelativeLayout.class);
  }

  /**
   * Clears every bound field and both listeners. target is nulled first, so a second call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    ExaminationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head_iv = null;
    target.name = null;
    target.status = null;
    target.current_time_tv = null;
    target.bumen_tv = null;
    target.apply_type_tv = null;
    target.apply_number_tv = null;
    target.edit_date = null;
    target.apply_date_tv = null;
    target.apply_count_tv = null;
    target.apply_reason_tv = null;
    target.agree = null;
    target.refuse = null;
    target.arg_layout = null;
    target.entryDetailsRv = null;
    target.sdsdsw = null;

    view2131689811.setOnClickListener(null);
    view2131689811 = null;
    view2131689812.setOnClickListener(null);
    view2131689812 = null;
  }
}
