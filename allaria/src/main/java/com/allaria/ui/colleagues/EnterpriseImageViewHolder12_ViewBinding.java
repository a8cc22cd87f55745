/*
 * Links EnterpriseImageViewHolder12's two view fields to views in the item layout, and clears them
 * again on unbind. findRequiredViewAsType throws if an id is missing or the view has the wrong
 * type, so the layout must hold both ids.
 */
package com.allaria.ui.colleagues;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allaria.R;

public class EnterpriseImageViewHolder12_ViewBinding implements Unbinder {
  private EnterpriseImageViewHolder12 target;

  @UiThread
  public EnterpriseImageViewHolder12_ViewBinding(EnterpriseImageViewHolder12 target,
      View source) {
    this.target = target;

    target.addUploadIv = Utils.findRequiredViewAsType(source, R.id.add_upload_iv, "field 'addUploadIv'", ImageView.class);
    target.add_upload_layout = Utils.findRequiredViewAsType(source, R.id.add_upload_layout, "field 'add_upload_layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterpriseImageViewHolder12 target = this.target;
    // unbind works only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addUploadIv = null;
    target.add_upload_layout = null;
  }
}
