/*
 * Binds ChoosePhotoViewHolder's thumbnail and delete icon to the ImageViews in the item view, and
 * nulls both when unbound.
 */
package com.renbetor.yysh.adapter.work.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class ChoosePhotoViewHolder_ViewBinding implements Unbinder {
  private ChoosePhotoViewHolder target;

  @UiThread
  public ChoosePhotoViewHolder_ViewBinding(ChoosePhotoViewHolder target, View source) {
    this.target = target;

    target.item_success_details_iv = Utils.findRequiredViewAsType(source, R.id.item_success_details_iv, "field 'item_success_details_iv'", ImageView.class);
    // Both ids are required, so a layout without either ImageView throws here instead of failing
    // later in bindData.
    target.del_image_item = Utils.findRequiredViewAsType(source, R.id.del_image_item, "field 'del_image_item'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoosePhotoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes the binding single-use: a second unbind call hits the null check
    // and throws.
    this.target = null;

    target.item_success_details_iv = null;
    target.del_image_item = null;
  }
}
