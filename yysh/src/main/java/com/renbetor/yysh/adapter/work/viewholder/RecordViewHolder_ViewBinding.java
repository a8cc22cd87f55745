/*
 * Wires a RecordViewHolder's item_layout, head_image, name and sign_count_tv to views in its row
 * layout and clears them in unbind. No click listener is bound here, so only fields are set and
 * released.
 */
package com.renbetor.yysh.adapter.work.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.renbetor.yysh.view.CircleImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class RecordViewHolder_ViewBinding implements Unbinder {
  private RecordViewHolder target;

  @UiThread
  public RecordViewHolder_ViewBinding(RecordViewHolder target, View source) {
    this.target = target;

    // Each lookup casts to the declared class, so item_layout must be a LinearLayout and
    // head_image a CircleImageView in the layout, or binding throws.
    target.item_layout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'item_layout'", LinearLayout.class);
    target.head_image = Utils.findRequiredViewAsType(source, R.id.head_image, "field 'head_image'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.sign_count_tv = Utils.findRequiredViewAsType(source, R.id.sign_count_tv, "field 'sign_count_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_layout = null;
    target.head_image = null;
    target.name = null;
    target.sign_count_tv = null;
  }
}
