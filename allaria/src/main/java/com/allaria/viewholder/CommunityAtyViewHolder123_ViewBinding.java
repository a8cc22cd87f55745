/*
 * Binds CommunityAtyViewHolder123's single image field by id from source, throwing with the field
 * name if the view is missing or of another type. unbind clears it and fails on a second call.
 */
package com.allaria.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allaria.R;

public class CommunityAtyViewHolder123_ViewBinding implements Unbinder {
  private CommunityAtyViewHolder123 target;
  @UiThread
  public CommunityAtyViewHolder123_ViewBinding(CommunityAtyViewHolder123 target, View source) {
    this.target = target;
    target.comatyIv = Utils.findRequiredViewAsType(source, R.id.comatyIv, "field 'comatyIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityAtyViewHolder123 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.comatyIv = null;
  }
}
