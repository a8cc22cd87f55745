/*
 * Links EnterpriseViewHolder12's three view fields, including the delete icon found under id aaa,
 * to the item layout, and clears them on unbind. Each lookup throws if its id is missing from the
 * layout or has the wrong view type.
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

public class EnterpriseViewHolder12_ViewBinding implements Unbinder {
  private EnterpriseViewHolder12 target;

  @UiThread
  public EnterpriseViewHolder12_ViewBinding(EnterpriseViewHolder12 target, View source) {
    this.target = target;

    target.adapterUploadIv = Utils.findRequiredViewAsType(source, R.id.adapter_upload_iv, "field 'adapterUploadIv'", ImageView.class);
    target.delImage = Utils.findRequiredViewAsType(source, R.id.aaa, "field 'delImage'", ImageView.class);
    target.uploadRlayout = Utils.findRequiredViewAsType(source, R.id.adapter_upload_rlayout, "field 'uploadRlayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterpriseViewHolder12 target = this.target;
    // A second unbind throws, because the first one already dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapterUploadIv = null;
    target.delImage = null;
    target.uploadRlayout = null;
  }
}
