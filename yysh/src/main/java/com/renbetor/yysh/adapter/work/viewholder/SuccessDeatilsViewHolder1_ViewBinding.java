/*
 * Binds the image, delete icon and layout container of SuccessDeatilsViewHolder1 by id on
 * construction and nulls them on unbind. A second unbind throws IllegalStateException.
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

public class SuccessDeatilsViewHolder1_ViewBinding implements Unbinder {
  /**
   * Holder being bound. Its null value after unbind marks the binding as cleared.
   */
  private SuccessDeatilsViewHolder1 target;

  @UiThread
  public SuccessDeatilsViewHolder1_ViewBinding(SuccessDeatilsViewHolder1 target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing or the view
    // has the wrong class, so layout mismatches surface when the row is created.
    target.itemSuccessIv = Utils.findRequiredViewAsType(source, R.id.item_success_details_iv, "field 'itemSuccessIv'", ImageView.class);
    target.delImage = Utils.findRequiredViewAsType(source, R.id.del_image_item, "field 'delImage'", ImageView.class);
    target.successLayout = Utils.findRequiredViewAsType(source, R.id.success_layout, "field 'successLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuccessDeatilsViewHolder1 target = this.target;
    // Refuses a repeat unbind, since target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing these references lets the row views be collected.
    target.itemSuccessIv = null;
    target.delImage = null;
    target.successLayout = null;
  }
}
