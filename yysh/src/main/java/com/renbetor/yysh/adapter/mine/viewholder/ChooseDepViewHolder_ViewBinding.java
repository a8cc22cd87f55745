/*
 * Looks up the two views of a ChooseDepViewHolder row by id, stores them in its fields, and sets
 * those fields back to null on unbind.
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

public class ChooseDepViewHolder_ViewBinding implements Unbinder {
  private ChooseDepViewHolder target;

  @UiThread
  public ChooseDepViewHolder_ViewBinding(ChooseDepViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error that names the field if the layout lacks this id.
    target.company_name = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'company_name'", TextView.class);
    target.parent_layout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parent_layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseDepViewHolder target = this.target;
    // unbind may run only once: the first call nulls target, so a second call throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.company_name = null;
    target.parent_layout = null;
  }
}
