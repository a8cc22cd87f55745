/*
 * Binds CommunityAtyViewHolder's image and its LinearLayout by id from source, throwing with the
 * field name if a view is missing or has another type. unbind nulls both fields and throws
 * IllegalStateException on a second call.
 */
package com.allaria.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allaria.R;

public class CommunityAtyViewHolder_ViewBinding implements Unbinder {
  private CommunityAtyViewHolder target;
  @UiThread
  public CommunityAtyViewHolder_ViewBinding(CommunityAtyViewHolder target, View source) {
    this.target = target;
    target.comatyIv = Utils.findRequiredViewAsType(source, R.id.comatyIv, "field 'comatyIv'", ImageView.class);
    target.wewewdqdq = Utils.findRequiredViewAsType(source, R.id.wewewdqdq, "field 'wewewdqdq'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityAtyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.comatyIv = null;
    target.wewewdqdq = null;
  }
}
