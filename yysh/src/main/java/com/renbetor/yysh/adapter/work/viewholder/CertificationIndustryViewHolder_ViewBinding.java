/*
 * Binds CertificationIndustryViewHolder's title TextView and nested RecyclerView from the item
 * view, and nulls both on unbind. Both lookups are required, so the row layout must contain
 * item_industry_title as a TextView and item_industry_rv as a RecyclerView. Unbind is one-shot:
 * target is cleared first, and a repeat call throws IllegalStateException.
 */
package com.renbetor.yysh.adapter.work.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class CertificationIndustryViewHolder_ViewBinding implements Unbinder {
  private CertificationIndustryViewHolder target;

  @UiThread
  public CertificationIndustryViewHolder_ViewBinding(CertificationIndustryViewHolder target,
      View source) {
    this.target = target;

    target.item_industry_title = Utils.findRequiredViewAsType(source, R.id.item_industry_title, "field 'item_industry_title'", TextView.class);
    target.item_industry_rv = Utils.findRequiredViewAsType(source, R.id.item_industry_rv, "field 'item_industry_rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CertificationIndustryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields marks the binding as spent, so a second unbind throws at
    // the null check above instead of running again.
    this.target = null;

    target.item_industry_title = null;
    target.item_industry_rv = null;
  }
}
