/*
 * Connects HasClockViewHolder's five annotated fields to the views in a row layout and releases
 * them again. The constructor resolves each id in the source view and fails if a view is absent or
 * of the wrong type. unbind nulls the same fields.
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
import com.renbetor.yysh.view.CircleImageView;

public class HasClockViewHolder_ViewBinding implements Unbinder {
  private HasClockViewHolder target;

  @UiThread
  public HasClockViewHolder_ViewBinding(HasClockViewHolder target, View source) {
    this.target = target;

    target.item_not_clock_layout1 = Utils.findRequiredViewAsType(source, R.id.item_not_clock_layout1, "field 'item_not_clock_layout1'", RelativeLayout.class);
    target.not_colck_tv = Utils.findRequiredViewAsType(source, R.id.not_colck_tv, "field 'not_colck_tv'", TextView.class);
    target.not_colck_tv1 = Utils.findRequiredViewAsType(source, R.id.not_colck_tv1, "field 'not_colck_tv1'", TextView.class);
    target.not_colck_ciriv = Utils.findRequiredViewAsType(source, R.id.not_colck_ciriv, "field 'not_colck_ciriv'", CircleImageView.class);
    target.not_colck_tv2 = Utils.findRequiredViewAsType(source, R.id.not_colck_tv2, "field 'not_colck_tv2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HasClockViewHolder target = this.target;
    // unbind may run only once: the target reference is cleared first, so a second call finds null
    // and throws instead of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_not_clock_layout1 = null;
    target.not_colck_tv = null;
    target.not_colck_tv1 = null;
    target.not_colck_ciriv = null;
    target.not_colck_tv2 = null;
  }
}
