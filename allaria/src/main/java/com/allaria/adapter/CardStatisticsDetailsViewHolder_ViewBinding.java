/*
 * Connects the two TextView fields of CardStatisticsDetailsViewHolder to views in its item layout
 * and clears them again on unbind. ButterKnife.bind in the holder's constructor creates this
 * object, and unbinding is allowed only once.
 */
package com.allaria.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allaria.R;

public class CardStatisticsDetailsViewHolder_ViewBinding implements Unbinder {
  private CardStatisticsDetailsViewHolder target;

  @UiThread
  public CardStatisticsDetailsViewHolder_ViewBinding(CardStatisticsDetailsViewHolder target,
      View source) {
    this.target = target;

    // Throws with the field name in the message if the id is absent or is not a TextView.
    target.cardText2 = Utils.findRequiredViewAsType(source, R.id.cardText2, "field 'cardText2'", TextView.class);
    target.cardText = Utils.findRequiredViewAsType(source, R.id.cardText, "field 'cardText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardStatisticsDetailsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields, so a repeated unbind hits the null check above.
    this.target = null;

    target.cardText2 = null;
    target.cardText = null;
  }
}
