/*
 * Connects an OrganizationSectionViewHolder to its item view: the constructor looks up two
 * required child views and stores them in the holder's fields, and unbind later clears them again.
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

public class OrganizationSectionViewHolder_ViewBinding implements Unbinder {
  private OrganizationSectionViewHolder target;

  @UiThread
  public OrganizationSectionViewHolder_ViewBinding(OrganizationSectionViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, when the id is absent from source or
    // has another type, so a layout missing either view breaks construction instead of leaving a
    // null field.
    target.item_organization_tv = Utils.findRequiredViewAsType(source, R.id.item_organization_tv, "field 'item_organization_tv'", TextView.class);
    target.organization_layout = Utils.findRequiredViewAsType(source, R.id.organization_layout, "field 'organization_layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrganizationSectionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_organization_tv = null;
    target.organization_layout = null;
  }
}
