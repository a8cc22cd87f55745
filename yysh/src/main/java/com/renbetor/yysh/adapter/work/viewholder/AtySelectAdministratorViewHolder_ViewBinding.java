/*
 * Connects AtySelectAdministratorViewHolder to its layout. The constructor looks up the nested
 * RecyclerView and the TextView by id, and unbind clears both fields and the stored target.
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

public class AtySelectAdministratorViewHolder_ViewBinding implements Unbinder {
  private AtySelectAdministratorViewHolder target;

  @UiThread
  public AtySelectAdministratorViewHolder_ViewBinding(AtySelectAdministratorViewHolder target,
      View source) {
    this.target = target;

    // If the id is absent or refers to something other than a RecyclerView, the lookup throws and
    // names this field.
    target.item_select_administrator_rv1 = Utils.findRequiredViewAsType(source, R.id.item_select_administrator_rv1, "field 'item_select_administrator_rv1'", RecyclerView.class);
    target.aty_select_admin_tv = Utils.findRequiredViewAsType(source, R.id.aty_select_admin_tv, "field 'aty_select_admin_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AtySelectAdministratorViewHolder target = this.target;
    // Unbinding twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_select_administrator_rv1 = null;
    target.aty_select_admin_tv = null;
  }
}
