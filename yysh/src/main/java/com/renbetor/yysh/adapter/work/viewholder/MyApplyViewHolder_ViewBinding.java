/*
 * Binds and releases the views of MyApplyViewHolder for ButterKnife. The constructor looks up each
 * required view by id inside the row view, checks its type and assigns it to the holder's field.
 * unbind later nulls the same fields and may run only once.
 */
package com.renbetor.yysh.adapter.work.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;
import com.renbetor.yysh.view.CircleImageView;

public class MyApplyViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings were already cleared.
   */
  private MyApplyViewHolder target;

  @UiThread
  public MyApplyViewHolder_ViewBinding(MyApplyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different class; the quoted field name only labels that error message.
    target.head_iv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'head_iv'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.current_time_tv = Utils.findRequiredViewAsType(source, R.id.current_time_tv, "field 'current_time_tv'", TextView.class);
    target.bumen_tv = Utils.findRequiredViewAsType(source, R.id.bumen_tv, "field 'bumen_tv'", TextView.class);
    target.apply_type_tv = Utils.findRequiredViewAsType(source, R.id.apply_type_tv, "field 'apply_type_tv'", TextView.class);
    target.apply_number_tv = Utils.findRequiredViewAsType(source, R.id.apply_number_tv, "field 'apply_number_tv'", TextView.class);
    target.edit_date = Utils.findRequiredViewAsType(source, R.id.edit_date, "field 'edit_date'", TextView.class);
    target.apply_date_tv = Utils.findRequiredViewAsType(source, R.id.apply_date_tv, "field 'apply_date_tv'", TextView.class);
    target.apply_count_tv = Utils.findRequiredViewAsType(source, R.id.apply_count_tv, "field 'apply_count_tv'", TextView.class);
    target.apply_reason_tv = Utils.findRequiredViewAsType(source, R.id.apply_reason_tv, "field 'apply_reason_tv'", TextView.class);
    target.approver = Utils.findRequiredViewAsType(source, R.id.approver, "field 'approver'", TextView.class);
    target.refuse_reason_tv = Utils.findRequiredViewAsType(source, R.id.refuse_reason_tv, "field 'refuse_reason_tv'", TextView.class);
    target.examination_status_img = Utils.findRequiredViewAsType(source, R.id.examination_status_img, "field 'examination_status_img'", ImageView.class);
    target.entryDetailsRv = Utils.findRequiredViewAsType(source, R.id.entry_details_rv, "field 'entryDetailsRv'", RecyclerView.class);
    target.odks = Utils.findRequiredViewAsType(source, R.id.odks, "field 'odks'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyApplyViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so even a partly finished unbind
    // counts as done.
    this.target = null;

    // Nulling every view field lets the holder stop holding the row's views after unbinding.
    target.head_iv = null;
    target.name = null;
    target.current_time_tv = null;
    target.bumen_tv = null;
    target.apply_type_tv = null;
    target.apply_number_tv = null;
    target.edit_date = null;
    target.apply_date_tv = null;
    target.apply_count_tv = null;
    target.apply_reason_tv = null;
    target.approver = null;
    target.refuse_reason_tv = null;
    target.examination_status_img = null;
    target.entryDetailsRv = null;
    target.odks = null;
  }
}
