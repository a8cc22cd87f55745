/*
 * Connects each view field of PurchaseRecordDetailsActivity to the view with the matching id, and
 * clears those fields again on unbind. The one-argument constructor passes the window's decor view
 * to the two-argument constructor. That constructor looks up every id under the source view, and
 * the lookup fails if a view is absent or has the wrong type. unbind works once: it nulls the
 * target and every field, and a second call throws.
 */
package com.renbetor.yysh.ui.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;
import com.renbetor.yysh.view.CircleImageView;

public class PurchaseRecordDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. A null value marks that the bindings are already cleared.
   */
  private PurchaseRecordDetailsActivity target;

  @UiThread
  public PurchaseRecordDetailsActivity_ViewBinding(PurchaseRecordDetailsActivity target) {
    // The decor view is the root of the whole window, so setContentView must have run first, as it
    // does in onCreate before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseRecordDetailsActivity_ViewBinding(PurchaseRecordDetailsActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is not the given class. The
    // quoted field name is used only in that error message.
    target.details_select_tv = Utils.findRequiredViewAsType(source, R.id.details_select_tv, "field 'details_select_tv'", TextView.class);
    target.details_select_layout = Utils.findRequiredViewAsType(source, R.id.details_select_layout, "field 'details_select_layout'", LinearLayout.class);
    target.detailes_iv = Utils.findRequiredViewAsType(source, R.id.detailes_iv, "field 'detailes_iv'", CircleImageView.class);
    target.details_Reason_tv = Utils.findRequiredViewAsType(source, R.id.details_Reason_tv, "field 'details_Reason_tv'", TextView.class);
    target.details_expect_tv = Utils.findRequiredViewAsType(source, R.id.details_expect_tv, "field 'details_expect_tv'", TextView.class);
    target.details_name_tv = Utils.findRequiredViewAsType(source, R.id.details_name_tv, "field 'details_name_tv'", TextView.class);
    target.specification_tv = Utils.findRequiredViewAsType(source, R.id.specification_tv, "field 'specification_tv'", TextView.class);
    target.details_num_tv = Utils.findRequiredViewAsType(source, R.id.details_num_tv, "field 'details_num_tv'", TextView.class);
    target.details_unit_tv = Utils.findRequiredViewAsType(source, R.id.details_unit_tv, "field 'details_unit_tv'", TextView.class);
    target.details_remark_tv = Utils.findRequiredViewAsType(source, R.id.details_remark_tv, "field 'details_remark_tv'", TextView.class);
    target.depName_tv = Utils.findRequiredViewAsType(source, R.id.depName_tv, "field 'depName_tv'", TextView.class);
    target.yes_tv = Utils.findRequiredViewAsType(source, R.id.yes_tv, "field 'yes_tv'", TextView.class);
    target.no_tv = Utils.findRequiredViewAsType(source, R.id.no_tv, "field 'no_tv'", TextView.class);
    target.name1_tv = Utils.findRequiredViewAsType(source, R.id.name1_tv, "field 'name1_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseRecordDetailsActivity target = this.target;
    // Guards against a second unbind, which would otherwise clear an activity that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the activity is no longer held by
    // this binder.
    this.target = null;

    target.details_select_tv = null;
    target.details_select_layout = null;
    target.detailes_iv = null;
    target.details_Reason_tv = null;
    target.details_expect_tv = null;
    target.details_name_tv = null;
    target.specification_tv = null;
    target.details_num_tv = null;
    target.details_unit_tv = null;
    target.details_remark_tv = null;
    target.depName_tv = null;
    target.yes_tv = null;
    target.no_tv = null;
    target.name1_tv = null;
  }
}
