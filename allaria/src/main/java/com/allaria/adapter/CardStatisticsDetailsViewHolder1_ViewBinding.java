/*
 * Connects the three TextView fields of CardStatisticsDetailsViewHolder1 to views in its item
 * layout and later clears them. ButterKnife.bind in the holder's constructor creates this object.
 * unbind may run only once, and after it the holder's fields are null.
 */
package com.allaria.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allaria.R;

public class CardStatisticsDetailsViewHolder1_ViewBinding implements Unbinder {
  private CardStatisticsDetailsViewHolder1 target;

  @UiThread
  public CardStatisticsDetailsViewHolder1_ViewBinding(CardStatisticsDetailsViewHolder1 target,
      View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view is not a TextView. The quoted
    // string names the field in that error.
    target.cardText2 = Utils.findRequiredViewAsType(source, R.id.cardText2, "field 'cardText2'", TextView.class);
    target.cardText = Utils.findRequiredViewAsType(source, R.id.cardText, "field 'cardText'", TextView.class);
    target.RepairTypeTv = Utils.findRequiredViewAsType(source, R.id.RepairTypeTv, "field 'RepairTypeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardStatisticsDetailsViewHolder1 target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardText2 = null;
    target.cardText = null;
    target.RepairTypeTv = null;
  }
}
