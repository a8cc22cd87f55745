/*
 * Links a ChooseCompanyViewHolder to its row layout. The constructor finds the name label and the
 * clickable parent layout by id, throwing if either is missing or of the wrong type. unbind nulls
 * both fields and throws IllegalStateException if it is called a second time.
 */
package com.renbetor.yysh.adapter.mine.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class ChooseCompanyViewHolder_ViewBinding implements Unbinder {
  private ChooseCompanyViewHolder target;

  @UiThread
  public ChooseCompanyViewHolder_ViewBinding(ChooseCompanyViewHolder target, View source) {
    this.target = target;

    target.company_name = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'company_name'", TextView.class);
    target.parent_layout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parent_layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseCompanyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.company_name = null;
    target.parent_layout = null;
  }
}
