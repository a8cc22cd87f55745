/*
 * Wires the same three view ids used by the SuccessDeatilsViewHolder3 row into the fields of a
 * SuccessDeatilsViewHolder, and clears them on unbind. The lookups run against the row's root view
 * on the UI thread.
 */
package com.renbetor.yysh.adapter.work.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class SuccessDeatilsViewHolder_ViewBinding implements Unbinder {
  private SuccessDeatilsViewHolder target;

  @UiThread
  public SuccessDeatilsViewHolder_ViewBinding(SuccessDeatilsViewHolder target, View source) {
    this.target = target;

    // A lookup throws an exception naming the field when the id is absent or the view has another
    // class, so a layout that lacks any of the three ids cannot be bound.
    target.itemSuccessIv = Utils.findRequiredViewAsType(source, R.id.item_success_details_iv, "field 'itemSuccessIv'", ImageView.class);
    target.delImage = Utils.findRequiredViewAsType(source, R.id.del_image_item, "field 'delImage'", ImageView.class);
    target.successLayout = Utils.findRequiredViewAsType(source, R.id.success_layout, "field 'successLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuccessDeatilsViewHolder target = this.target;
    // Setting this.target to null first makes any later unbind call throw, rather than clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemSuccessIv = null;
    target.delImage = null;
    target.successLayout = null;
  }
}
