/*
 * Wires the duty holder's TextView: the constructor finds duty_item_tv by id in source and stores
 * it on the target, throwing if it is missing or not a TextView.
 */
package com.renbetor.yysh.adapter.team.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class DutyTeamViewHolder_ViewBinding implements Unbinder {
  private DutyTeamViewHolder target;

  @UiThread
  public DutyTeamViewHolder_ViewBinding(DutyTeamViewHolder target, View source) {
    this.target = target;

    target.duty_item_tv = Utils.findRequiredViewAsType(source, R.id.duty_item_tv, "field 'duty_item_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DutyTeamViewHolder target = this.target;
    // Because target is cleared before the field, a second unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.duty_item_tv = null;
  }
}
