/*
 * Wires a SelectObjectsViewHolder's xuanzhong_check CheckBox and name TextView to the row layout
 * and nulls them in unbind. Like the department binding it attaches no listener.
 */
package com.renbetor.yysh.adapter.work.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class SelectObjectsViewHolder_ViewBinding implements Unbinder {
  private SelectObjectsViewHolder target;

  @UiThread
  public SelectObjectsViewHolder_ViewBinding(SelectObjectsViewHolder target, View source) {
    this.target = target;

    // Missing ids or wrong view classes throw during construction, naming the field.
    target.xuanzhong_check = Utils.findRequiredViewAsType(source, R.id.xuanzhong_check, "field 'xuanzhong_check'", CheckBox.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectObjectsViewHolder target = this.target;
    // A repeated unbind throws because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xuanzhong_check = null;
    target.name = null;
  }
}
