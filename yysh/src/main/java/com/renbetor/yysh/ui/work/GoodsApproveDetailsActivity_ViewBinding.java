/*
 * Connects GoodsApproveDetailsActivity's eleven view fields to views found under a source view,
 * and clears them again; arg_layout is bound as a RelativeLayout and the rest as TextViews. The
 * one-argument constructor passes the activity window's decor view as that source.
 * findRequiredViewAsType takes the id, a field description for its error message and the expected
 * class, so each id must be present with that type. unbind can succeed only once; a second call
 * sees a null target and throws IllegalStateException.
 */
package com.renbetor.yysh.ui.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class GoodsApproveDetailsActivity_ViewBinding implements Unbinder {
  private GoodsApproveDetailsActivity target;

  @UiThread
  public GoodsApproveDetailsActivity_ViewBinding(GoodsApproveDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsApproveDetailsActivity_ViewBinding(GoodsApproveDetailsActivity target, View source) {
    this.target = target;

    target.arg_layout = Utils.findRequiredViewAsType(source, R.id.arg_layout, "field 'arg_layout'", RelativeLayout.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.bumen_tv = Utils.findRequiredViewAsType(source, R.id.bumen_tv, "field 'bumen_tv'", TextView.class);
    target.apply_type_tv = Utils.findRequiredViewAsType(source, R.id.apply_type_tv, "field 'apply_type_tv'", TextView.class);
    target.apply_number_tv = Utils.findRequiredViewAsType(source, R.id.apply_number_tv, "field 'apply_number_tv'", TextView.class);
    target.edit_date = Utils.findRequiredViewAsType(source, R.id.edit_date, "field 'edit_date'", TextView.class);
    target.apply_date_tv = Utils.findRequiredViewAsType(source, R.id.apply_date_tv, "field 'apply_date_tv'", TextView.class);
    target.apply_count_tv = Utils.findRequiredViewAsType(source, R.id.apply_count_tv, "field 'apply_count_tv'", TextView.class);
    target.apply_reason_tv = Utils.findRequiredViewAsType(source, R.id.apply_reason_tv, "field 'apply_reason_tv'", TextView.class);
    // agree and refuse are the labels whose click listeners send decision codes "1" and "2".
    target.agree = Utils.findRequiredViewAsType(source, R.id.agree, "field 'agree'", TextView.class);
    target.refuse = Utils.findRequiredViewAsType(source, R.id.refuse, "field 'refuse'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsApproveDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is nulled before the fields, so any later unbind call fails at the check above.
    this.target = null;

    target.arg_layout = null;
    target.status = null;
    target.bumen_tv = null;
    target.apply_type_tv = null;
    target.apply_number_tv = null;
    target.edit_date = null;
    target.apply_date_tv = null;
    target.apply_count_tv = null;
    target.apply_reason_tv = null;
    target.agree = null;
    target.refuse = null;
  }
}
