/*
 * Wires the thirteen view fields of HistoryRecordContentViewHolder to their layout ids and clears
 * them on unbind. The constructor must receive the inflated record card, because
 * Utils.findRequiredViewAsType fails for any id that is absent or whose view is not the declared
 * type, naming the field in the message. The field entryDetailsRv is looked up under the id
 * entry_details_rv.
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

public class HistoryRecordContentViewHolder_ViewBinding implements Unbinder {
  private HistoryRecordContentViewHolder target;

  /**
   * Assigns straight into the holder's package-visible fields, so the holder's field names and
   * types must match these lookups.
   */
  @UiThread
  public HistoryRecordContentViewHolder_ViewBinding(HistoryRecordContentViewHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.bumen_tv = Utils.findRequiredViewAsType(source, R.id.bumen_tv, "field 'bumen_tv'", TextView.class);
    target.apply_type_tv = Utils.findRequiredViewAsType(source, R.id.apply_type_tv, "field 'apply_type_tv'", TextView.class);
    target.apply_number_tv = Utils.findRequiredViewAsType(source, R.id.apply_number_tv, "field 'apply_number_tv'", TextView.class);
    target.edit_date = Utils.findRequiredViewAsType(source, R.id.edit_date, "field 'edit_date'", TextView.class);
    target.apply_date_tv = Utils.findRequiredViewAsType(source, R.id.apply_date_tv, "field 'apply_date_tv'", TextView.class);
    target.apply_count_tv = Utils.findRequiredViewAsType(source, R.id.apply_count_tv, "field 'apply_count_tv'", TextView.class);
    target.apply_reason_tv = Utils.findRequiredViewAsType(source, R.id.apply_reason_tv, "field 'apply_reason_tv'", TextView.class);
    target.approver = Utils.findRequiredViewAsType(source, R.id.approver, "field 'approver'", TextView.class);
    target.current_time_tv = Utils.findRequiredViewAsType(source, R.id.current_time_tv, "field 'current_time_tv'", TextView.class);
    target.head_iv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'head_iv'", ImageView.class);
    target.entryDetailsRv = Utils.findRequiredViewAsType(source, R.id.entry_details_rv, "field 'entryDetailsRv'", RecyclerView.class);
    // sdsds is the container that bindData shows or hides around the image strip.
    target.sdsds = Utils.findRequiredViewAsType(source, R.id.sdsds, "field 'sdsds'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryRecordContentViewHolder target = this.target;
    // Clearing this.target before nulling the fields makes a repeated unbind throw rather than
    // succeed silently; afterwards the holder's view fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.bumen_tv = null;
    target.apply_type_tv = null;
    target.apply_number_tv = null;
    target.edit_date = null;
    target.apply_date_tv = null;
    target.apply_count_tv = null;
    target.apply_reason_tv = null;
    target.approver = null;
    target.current_time_tv = null;
    target.head_iv = null;
    target.entryDetailsRv = null;
    target.sdsds = null;
  }
}
