/*
 * Wires a RecordDetailViewHolder2 to its row layout: the constructor looks up a RelativeLayout,
 * five TextViews and a SodukuGridView2 by id and stores them in the holder's fields, and unbind
 * nulls them again. There is no click handling in this binding, so any listeners on these views
 * are set by the holder itself. The constructor must finish before the holder touches its fields,
 * and unbind may run only once.
 */
package com.renbetor.yysh.adapter.work.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.renbetor.yysh.view.SodukuGridView2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class RecordDetailViewHolder2_ViewBinding implements Unbinder {
  private RecordDetailViewHolder2 target;

  @UiThread
  public RecordDetailViewHolder2_ViewBinding(RecordDetailViewHolder2 target, View source) {
    this.target = target;

    // Every lookup throws if its id is missing or has another type, so a layout change surfaces
    // here at bind time with the field name in the message.
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.detail_address = Utils.findRequiredViewAsType(source, R.id.detail_address, "field 'detail_address'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.visitName_tv = Utils.findRequiredViewAsType(source, R.id.visitName_tv, "field 'visitName_tv'", TextView.class);
    // image_gv is cast to SodukuGridView2, so the layout must declare that exact view class under
    // image_gv.
    target.image_gv = Utils.findRequiredViewAsType(source, R.id.image_gv, "field 'image_gv'", SodukuGridView2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordDetailViewHolder2 target = this.target;
    // Reading target into a local and nulling the field first makes a repeated unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.time_tv = null;
    target.address = null;
    target.detail_address = null;
    target.remark = null;
    target.visitName_tv = null;
    target.image_gv = null;
  }
}
