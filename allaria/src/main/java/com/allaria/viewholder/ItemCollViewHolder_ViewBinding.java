/*
 * Connects the four views of ItemCollViewHolder to their layout IDs and releases them again. The
 * constructor finds each view in source by ID and casts it to the field's type, and ButterKnife
 * throws when a required view is missing or of another type. unbind nulls the fields and may be
 * called only once.
 */
package com.allaria.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allaria.R;

public class ItemCollViewHolder_ViewBinding implements Unbinder {
  private ItemCollViewHolder target;

  @UiThread
  public ItemCollViewHolder_ViewBinding(ItemCollViewHolder target, View source) {
    this.target = target;

    target.timeCardLayout = Utils.findRequiredViewAsType(source, R.id.timeCardLayout, "field 'timeCardLayout'", LinearLayout.class);
    target.tttid = Utils.findRequiredViewAsType(source, R.id.tttid, "field 'tttid'", TextView.class);
    target.tttid1 = Utils.findRequiredViewAsType(source, R.id.tttid1, "field 'tttid1'", TextView.class);
    target.item_coll_layout = Utils.findRequiredViewAsType(source, R.id.item_coll_layout, "field 'item_coll_layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemCollViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeCardLayout = null;
    target.tttid = null;
    target.tttid1 = null;
    target.item_coll_layout = null;
  }
}
