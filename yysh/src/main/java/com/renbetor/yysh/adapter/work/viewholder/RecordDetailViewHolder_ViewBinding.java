/*
 * Connects a RecordDetailViewHolder to its row view: the constructor resolves the date TextView
 * and the nested RecyclerView by id, and unbind nulls both after a single-use check.
 */
package com.renbetor.yysh.adapter.work.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class RecordDetailViewHolder_ViewBinding implements Unbinder {
  private RecordDetailViewHolder target;

  @UiThread
  public RecordDetailViewHolder_ViewBinding(RecordDetailViewHolder target, View source) {
    this.target = target;

    target.record_detail_date = Utils.findRequiredViewAsType(source, R.id.record_detail_date, "field 'record_detail_date'", TextView.class);
    // rv2 must be a RecyclerView in the layout; a missing or differently typed view throws here,
    // naming the field.
    target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rv2'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordDetailViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.record_detail_date = null;
    target.rv2 = null;
  }
}
