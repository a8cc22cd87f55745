/*
 * Fills and clears the layout and icon fields of AtySelectAdministratorViewHolder1. The
 * constructor finds each view by id and checks its type, and unbind nulls both fields once.
 */
package com.renbetor.yysh.adapter.work.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class AtySelectAdministratorViewHolder1_ViewBinding implements Unbinder {
  private AtySelectAdministratorViewHolder1 target;

  @UiThread
  public AtySelectAdministratorViewHolder1_ViewBinding(
      AtySelectAdministratorViewHolder1 target, View source) {
    this.target = target;

    // A missing id or a view of another type makes this lookup throw, with the quoted field name
    // in the message.
    target.select_administrator_layout = Utils.findRequiredViewAsType(source, R.id.select_administrator_layout, "field 'select_administrator_layout'", RelativeLayout.class);
    target.ic_ad_select = Utils.findRequiredViewAsType(source, R.id.ic_ad_select, "field 'ic_ad_select'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AtySelectAdministratorViewHolder1 target = this.target;
    // The saved target also acts as a guard: after the first unbind it is null, and a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.select_administrator_layout = null;
    target.ic_ad_select = null;
  }
}
