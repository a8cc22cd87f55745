/*
 * Connects the three views of a SuccessDeatilsViewHolder3 row to its fields by resource id, and
 * clears them again. The constructor runs on the UI thread against the row's root view. unbind
 * releases the references and may be called only once per binding.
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

public class SuccessDeatilsViewHolder3_ViewBinding implements Unbinder {
  private SuccessDeatilsViewHolder3 target;

  @UiThread
  public SuccessDeatilsViewHolder3_ViewBinding(SuccessDeatilsViewHolder3 target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class.
    // The quoted text names the field in that error.
    target.itemSuccessIv = Utils.findRequiredViewAsType(source, R.id.item_success_details_iv, "field 'itemSuccessIv'", ImageView.class);
    target.delImage = Utils.findRequiredViewAsType(source, R.id.del_image_item, "field 'delImage'", ImageView.class);
    target.successLayout = Utils.findRequiredViewAsType(source, R.id.success_layout, "field 'successLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuccessDeatilsViewHolder3 target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemSuccessIv = null;
    target.delImage = null;
    target.successLayout = null;
  }
}
