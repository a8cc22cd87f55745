/*
 * Assigns SetJurisdictionViewHolder's four view fields from the row layout and clears them on
 * unbind. Each lookup demands a view of the stated type under the id. The field name is supplied
 * for the error when the view is missing. The clickable root layout is found the same way as the
 * text and image views.
 */
package com.renbetor.yysh.adapter.work.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;
import com.renbetor.yysh.view.CircleImageView;

public class SetJurisdictionViewHolder_ViewBinding implements Unbinder {
  private SetJurisdictionViewHolder target;

  @UiThread
  public SetJurisdictionViewHolder_ViewBinding(SetJurisdictionViewHolder target, View source) {
    this.target = target;

    target.set_sort_tv = Utils.findRequiredViewAsType(source, R.id.set_sort_tv, "field 'set_sort_tv'", TextView.class);
    target.set_sort_tv_name_1 = Utils.findRequiredViewAsType(source, R.id.set_sort_tv_name_1, "field 'set_sort_tv_name_1'", TextView.class);
    target.item_set_jur_layout = Utils.findRequiredViewAsType(source, R.id.item_set_jur_layout, "field 'item_set_jur_layout'", RelativeLayout.class);
    target.set_sort_iv_name = Utils.findRequiredViewAsType(source, R.id.set_sort_iv_name, "field 'set_sort_iv_name'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetJurisdictionViewHolder target = this.target;
    // The holder reference is dropped before the fields are nulled, so a second unbind throws
    // rather than touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.set_sort_tv = null;
    target.set_sort_tv_name_1 = null;
    target.item_set_jur_layout = null;
    target.set_sort_iv_name = null;
  }
}
