/*
 * Finds the JurisdictionListViewHolder's two views in the item view by id and stores them in its
 * fields; unbind later clears them and may run only once per binding.
 */
package com.renbetor.yysh.adapter.work.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class JurisdictionListViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the binding as cleared.
   */
  private JurisdictionListViewHolder target;

  @UiThread
  public JurisdictionListViewHolder_ViewBinding(JurisdictionListViewHolder target, View source) {
    this.target = target;

    // A lookup fails here when source lacks the id or the view has another type, and the quoted
    // text names the field in that error.
    target.item_company_tv = Utils.findRequiredViewAsType(source, R.id.item_company_tv, "field 'item_company_tv'", TextView.class);
    target.sdsd = Utils.findRequiredViewAsType(source, R.id.sdsd, "field 'sdsd'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JurisdictionListViewHolder target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_company_tv = null;
    target.sdsd = null;
  }
}
