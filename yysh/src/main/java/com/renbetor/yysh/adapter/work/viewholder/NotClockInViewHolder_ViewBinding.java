/*
 * Binds and releases the five views of NotClockInViewHolder for ButterKnife. Each view is looked
 * up by id and type in the row view when the binder is built. unbind nulls them again and refuses
 * a second call.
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

public class NotClockInViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null afterwards means the bindings are gone.
   */
  private NotClockInViewHolder target;

  @UiThread
  public NotClockInViewHolder_ViewBinding(NotClockInViewHolder target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not of the expected class; the field-name string
    // appears only in that error.
    target.item_not_clock_layout1 = Utils.findRequiredViewAsType(source, R.id.item_not_clock_layout1, "field 'item_not_clock_layout1'", RelativeLayout.class);
    target.not_colck_tv = Utils.findRequiredViewAsType(source, R.id.not_colck_tv, "field 'not_colck_tv'", TextView.class);
    target.not_colck_tv1 = Utils.findRequiredViewAsType(source, R.id.not_colck_tv1, "field 'not_colck_tv1'", TextView.class);
    target.not_colck_ciriv = Utils.findRequiredViewAsType(source, R.id.not_colck_ciriv, "field 'not_colck_ciriv'", CircleImageView.class);
    target.not_colck_tv2 = Utils.findRequiredViewAsType(source, R.id.not_colck_tv2, "field 'not_colck_tv2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotClockInViewHolder target = this.target;
    // Guards against a double unbind with an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_not_clock_layout1 = null;
    target.not_colck_tv = null;
    target.not_colck_tv1 = null;
    target.not_colck_ciriv = null;
    target.not_colck_tv2 = null;
  }
}
