/*
 * Binds the image, delete icon and container of SuccessDeatilsViewHolder2 by id when constructed
 * and clears them on unbind. Only one unbind is allowed per binding.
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

public class SuccessDeatilsViewHolder2_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are bound. It is set to null by unbind, which makes a second unbind
   * detectable.
   */
  private SuccessDeatilsViewHolder2 target;

  @UiThread
  public SuccessDeatilsViewHolder2_ViewBinding(SuccessDeatilsViewHolder2 target, View source) {
    this.target = target;

    // Lookups throw IllegalStateException naming the field when the layout lacks the id or the
    // view is not of the requested class.
    target.itemSuccessIv = Utils.findRequiredViewAsType(source, R.id.item_success_details_iv, "field 'itemSuccessIv'", ImageView.class);
    target.delImage = Utils.findRequiredViewAsType(source, R.id.del_image_item, "field 'delImage'", ImageView.class);
    target.successLayout = Utils.findRequiredViewAsType(source, R.id.success_layout, "field 'successLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuccessDeatilsViewHolder2 target = this.target;
    // A null target means the bindings were already cleared, so the call fails instead of silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these references keeps the holder from pinning the row views after unbind.
    target.itemSuccessIv = null;
    target.delImage = null;
    target.successLayout = null;
  }
}
