/*
 * Resolves and clears the eleven view fields of AwaitGoodsMyRecordViewHolder. The constructor
 * stores the holder as target, finds each view by id in the row view and checks its type. unbind
 * then nulls every field, and it can do so only once.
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

public class AwaitGoodsMyRecordViewHolder_ViewBinding implements Unbinder {
  private AwaitGoodsMyRecordViewHolder target;

  @UiThread
  public AwaitGoodsMyRecordViewHolder_ViewBinding(AwaitGoodsMyRecordViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a wrong view type makes the lookup throw with the quoted field name. The
    // lookups run in a different order from the holder's field declarations, which has no effect
    // because each lookup is independent.
    target.bumen_tv = Utils.findRequiredViewAsType(source, R.id.bumen_tv, "field 'bumen_tv'", TextView.class);
    target.apply_type_tv = Utils.findRequiredViewAsType(source, R.id.apply_type_tv, "field 'apply_type_tv'", TextView.class);
    target.apply_number_tv = Utils.findRequiredViewAsType(source, R.id.apply_number_tv, "field 'apply_number_tv'", TextView.class);
    target.edit_date = Utils.findRequiredViewAsType(source, R.id.edit_date, "field 'edit_date'", TextView.class);
    target.apply_date_tv = Utils.findRequiredViewAsType(source, R.id.apply_date_tv, "field 'apply_date_tv'", TextView.class);
    target.apply_count_tv = Utils.findRequiredViewAsType(source, R.id.apply_count_tv, "field 'apply_count_tv'", TextView.class);
    target.apply_reason_tv = Utils.findRequiredViewAsType(source, R.id.apply_reason_tv, "field 'apply_reason_tv'", TextView.class);
    target.approver = Utils.findRequiredViewAsType(source, R.id.approver, "field 'approver'", TextView.class);
    target.apply_select_tv = Utils.findRequiredViewAsType(source, R.id.apply_select_tv, "field 'apply_select_tv'", TextView.class);
    // The two approver layouts are RelativeLayouts and the rest are TextViews. The class passed
    // must match the field type, or the type check fails.
    target.approver_layout = Utils.findRequiredViewAsType(source, R.id.approver_layout, "field 'approver_layout'", RelativeLayout.class);
    target.approver_layout_1 = Utils.findRequiredViewAsType(source, R.id.approver_layout_1, "field 'approver_layout_1'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AwaitGoodsMyRecordViewHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the holder's references to the row's views.
    target.bumen_tv = null;
    target.apply_type_tv = null;
    target.apply_number_tv = null;
    target.edit_date = null;
    target.apply_date_tv = null;
    target.apply_count_tv = null;
    target.apply_reason_tv = null;
    target.approver = null;
    target.apply_select_tv = null;
    target.approver_layout = null;
    target.approver_layout_1 = null;
  }
}
