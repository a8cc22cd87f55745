/*
 * Binds CompanySectionViewHolder's icon, clickable RelativeLayout and label from the item view,
 * and releases them on unbind.
 */
package com.renbetor.yysh.adapter.work.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class CompanySectionViewHolder_ViewBinding implements Unbinder {
  private CompanySectionViewHolder target;

  @UiThread
  public CompanySectionViewHolder_ViewBinding(CompanySectionViewHolder target, View source) {
    this.target = target;

    // Each lookup is required and type-checked, so the row layout must supply company_iv as an
    // ImageView, sdsd as a RelativeLayout and item_company_tv as a TextView.
    target.company_iv = Utils.findRequiredViewAsType(source, R.id.company_iv, "field 'company_iv'", ImageView.class);
    target.sdsd = Utils.findRequiredViewAsType(source, R.id.sdsd, "field 'sdsd'", RelativeLayout.class);
    target.item_company_tv = Utils.findRequiredViewAsType(source, R.id.item_company_tv, "field 'item_company_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanySectionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes unbind one-shot, and a repeat call throws at
    // the check above.
    this.target = null;

    target.company_iv = null;
    target.sdsd = null;
    target.item_company_tv = null;
  }
}
