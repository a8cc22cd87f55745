/*
 * Assigns the activity's six annotated view fields from views found under a root view, and sets
 * them back to null on unbind. A cleared target marks the bindings as released.
 */
package com.renbetor.yysh.ui.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class OrganizationSectionActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards means the bindings have been cleared.
   */
  private OrganizationSectionActivity target;

  @UiThread
  public OrganizationSectionActivity_ViewBinding(OrganizationSectionActivity target) {
    // When no root is given, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrganizationSectionActivity_ViewBinding(OrganizationSectionActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the layout or the view is
    // not of the expected type.
    target.organization_aty_rv = Utils.findRequiredViewAsType(source, R.id.organization_aty_rv, "field 'organization_aty_rv'", RecyclerView.class);
    target.back_layout = Utils.findRequiredViewAsType(source, R.id.back_layout, "field 'back_layout'", LinearLayout.class);
    target.add_layout = Utils.findRequiredViewAsType(source, R.id.add_layout, "field 'add_layout'", RelativeLayout.class);
    target.organ_pp_layout = Utils.findRequiredViewAsType(source, R.id.organ_pp_layout, "field 'organ_pp_layout'", LinearLayout.class);
    target.aty_organization_tv = Utils.findRequiredViewAsType(source, R.id.aty_organization_tv, "field 'aty_organization_tv'", TextView.class);
    target.aty_organization_tv1 = Utils.findRequiredViewAsType(source, R.id.aty_organization_tv1, "field 'aty_organization_tv1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrganizationSectionActivity target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removes the activity's references to the bound views so they are no longer held through its
    // fields.
    target.organization_aty_rv = null;
    target.back_layout = null;
    target.add_layout = null;
    target.organ_pp_layout = null;
    target.aty_organization_tv = null;
    target.aty_organization_tv1 = null;
  }
}
