/*
 * Assigns the holder's two text view fields from the row view by id, and clears them on unbind. A
 * missing or wrongly typed view fails the lookup with the field name, and calling unbind twice
 * throws.
 */
package com.allaria.ui.work.finance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allaria.R;

public class FInanMessageViewHolder_ViewBinding implements Unbinder {
  private FInanMessageViewHolder target;

  @UiThread
  public FInanMessageViewHolder_ViewBinding(FInanMessageViewHolder target, View source) {
    this.target = target;

    // The lookups search the source view passed in, which is the row itself rather than a window.
    target.announcementTv1 = Utils.findRequiredViewAsType(source, R.id.announcementTv1, "field 'announcementTv1'", TextView.class);
    target.announcementTv = Utils.findRequiredViewAsType(source, R.id.announcementTv, "field 'announcementTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FInanMessageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.announcementTv1 = null;
    target.announcementTv = null;
  }
}
