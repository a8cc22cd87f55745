/*
 * Wires a HistoryRecordViewHolder's month TextView and content_rv RecyclerView to its layout and
 * clears them on unbind. The nested RecyclerView is only looked up here; whatever adapter it shows
 * is set elsewhere.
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

public class HistoryRecordViewHolder_ViewBinding implements Unbinder {
  private HistoryRecordViewHolder target;

  @UiThread
  public HistoryRecordViewHolder_ViewBinding(HistoryRecordViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source, so a layout without month or content_rv
    // fails when the holder is built, not later.
    target.month = Utils.findRequiredViewAsType(source, R.id.month, "field 'month'", TextView.class);
    target.content_rv = Utils.findRequiredViewAsType(source, R.id.content_rv, "field 'content_rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryRecordViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.month = null;
    target.content_rv = null;
  }
}
