/*
 * Wires the industry section holder's title TextView and nested RecyclerView. The constructor
 * looks each one up by id in source and stores it on the target, throwing if either is missing or
 * of the wrong type; unbind() nulls both and clears target.
 */
package com.renbetor.yysh.adapter.team.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class IndustryTeamViewHolder_ViewBinding implements Unbinder {
  private IndustryTeamViewHolder target;

  @UiThread
  public IndustryTeamViewHolder_ViewBinding(IndustryTeamViewHolder target, View source) {
    this.target = target;

    target.item_industry_title = Utils.findRequiredViewAsType(source, R.id.item_industry_title, "field 'item_industry_title'", TextView.class);
    target.item_industry_rv = Utils.findRequiredViewAsType(source, R.id.item_industry_rv, "field 'item_industry_rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndustryTeamViewHolder target = this.target;
    // Reached on a second unbind(), since target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_industry_title = null;
    target.item_industry_rv = null;
  }
}
