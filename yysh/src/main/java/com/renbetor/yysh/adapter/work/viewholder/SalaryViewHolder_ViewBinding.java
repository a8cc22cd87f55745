/*
 * Wires the key, value and line TextViews and an ImageView of a SalaryViewHolder to its row
 * layout, and nulls them in unbind. The binding holds the holder only so unbind can reach these
 * fields.
 */
package com.renbetor.yysh.adapter.work.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class SalaryViewHolder_ViewBinding implements Unbinder {
  private SalaryViewHolder target;

  @UiThread
  public SalaryViewHolder_ViewBinding(SalaryViewHolder target, View source) {
    this.target = target;

    target.key = Utils.findRequiredViewAsType(source, R.id.key, "field 'key'", TextView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.value, "field 'value'", TextView.class);
    // line is bound as a TextView, so the layout's line view must be a TextView or the cast fails
    // at bind time.
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalaryViewHolder target = this.target;
    // Throws on a second unbind because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.key = null;
    target.value = null;
    target.line = null;
    target.image = null;
  }
}
