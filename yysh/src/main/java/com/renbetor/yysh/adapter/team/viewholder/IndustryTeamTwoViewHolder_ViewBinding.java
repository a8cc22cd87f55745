/*
 * Wires industry_two_tv into the industry item holder: the constructor finds it by id in source
 * and stores it on the target, throwing if it is absent or not a TextView; unbind() nulls it.
 */
package com.renbetor.yysh.adapter.team.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class IndustryTeamTwoViewHolder_ViewBinding implements Unbinder {
  private IndustryTeamTwoViewHolder target;

  @UiThread
  public IndustryTeamTwoViewHolder_ViewBinding(IndustryTeamTwoViewHolder target, View source) {
    this.target = target;

    target.industry_two_tv = Utils.findRequiredViewAsType(source, R.id.industry_two_tv, "field 'industry_two_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndustryTeamTwoViewHolder target = this.target;
    // A second unbind() lands here, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.industry_two_tv = null;
  }
}
