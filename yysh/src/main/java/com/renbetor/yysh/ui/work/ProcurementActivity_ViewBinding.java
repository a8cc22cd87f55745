/*
 * Connects ProcurementActivity's view fields to the views in its layout and later disconnects
 * them. A constructor looks up each id under a root view and assigns the result to the matching
 * field of the target. unbind sets the same fields back to null and drops the target. The fields
 * assigned in the constructor and cleared in unbind must stay in step with the BindView fields
 * declared in the activity.
 */
package com.renbetor.yysh.ui.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class ProcurementActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value afterwards marks the bindings as
   * cleared.
   */
  private ProcurementActivity target;

  @UiThread
  public ProcurementActivity_ViewBinding(ProcurementActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProcurementActivity_ViewBinding(ProcurementActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is absent under source or the view is not of
    // the stated class. The message uses the field name in the third argument, so a layout change
    // that drops or retypes one of these views shows up here.
    target.pro_add_layout = Utils.findRequiredViewAsType(source, R.id.pro_add_layout, "field 'pro_add_layout'", RelativeLayout.class);
    target.back_layout = Utils.findRequiredViewAsType(source, R.id.back_layout, "field 'back_layout'", LinearLayout.class);
    target.delivery_time_layout = Utils.findRequiredViewAsType(source, R.id.delivery_time_layout, "field 'delivery_time_layout'", LinearLayout.class);
    target.procure_layout = Utils.findRequiredViewAsType(source, R.id.procure_layout, "field 'procure_layout'", RelativeLayout.class);
    target.delivery_time_tv = Utils.findRequiredViewAsType(source, R.id.delivery_time_tv, "field 'delivery_time_tv'", TextView.class);
    target.title_my_procure_tv = Utils.findRequiredViewAsType(source, R.id.title_my_procure_tv, "field 'title_my_procure_tv'", TextView.class);
    target.title_my_procure_layout = Utils.findRequiredViewAsType(source, R.id.title_my_procure_layout, "field 'title_my_procure_layout'", LinearLayout.class);
    target.sure_add_procure_tv = Utils.findRequiredViewAsType(source, R.id.sure_add_procure_tv, "field 'sure_add_procure_tv'", TextView.class);
    target.reason_et = Utils.findRequiredViewAsType(source, R.id.reason_et, "field 'reason_et'", EditText.class);
    target.name_et = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'name_et'", EditText.class);
    target.specification_et = Utils.findRequiredViewAsType(source, R.id.specification_et, "field 'specification_et'", EditText.class);
    target.num_et = Utils.findRequiredViewAsType(source, R.id.num_et, "field 'num_et'", EditText.class);
    target.unit_et = Utils.findRequiredViewAsType(source, R.id.unit_et, "field 'unit_et'", EditText.class);
    target.remark_et = Utils.findRequiredViewAsType(source, R.id.remark_et, "field 'remark_et'", EditText.class);
    target.procure_my_tv = Utils.findRequiredViewAsType(source, R.id.procure_my_tv, "field 'procure_my_tv'", TextView.class);
    target.procure_company_tv = Utils.findRequiredViewAsType(source, R.id.procure_company_tv, "field 'procure_company_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProcurementActivity target = this.target;
    // A second call throws rather than silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views, so the activity no longer holds references into its
    // view tree.
    target.pro_add_layout = null;
    target.back_layout = null;
    target.delivery_time_layout = null;
    target.procure_layout = null;
    target.delivery_time_tv = null;
    target.title_my_procure_tv = null;
    target.title_my_procure_layout = null;
    target.sure_add_procure_tv = null;
    target.reason_et = null;
    target.name_et = null;
    target.specification_et = null;
    target.num_et = null;
    target.unit_et = null;
    target.remark_et = null;
    target.procure_my_tv = null;
    target.procure_company_tv = null;
  }
}
