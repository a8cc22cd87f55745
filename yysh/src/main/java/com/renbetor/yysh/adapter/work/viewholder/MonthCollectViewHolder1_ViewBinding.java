/*
 * Copies the two text views of a MonthCollectViewHolder1 out of its item view into the holder's
 * fields, and unbind clears them once.
 */
package com.renbetor.yysh.adapter.work.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class MonthCollectViewHolder1_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is what the guard in unbind tests.
   */
  private MonthCollectViewHolder1 target;

  @UiThread
  public MonthCollectViewHolder1_ViewBinding(MonthCollectViewHolder1 target, View source) {
    this.target = target;
    // Throws at construction when the id is missing or the view is not a TextView.
    target.item_collect_tv_1 = Utils.findRequiredViewAsType(source, R.id.item_collect_tv_1, "field 'item_collect_tv_1'", TextView.class);
    target.item_collect_tv_2 = Utils.findRequiredViewAsType(source, R.id.item_collect_tv_2, "field 'item_collect_tv_2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthCollectViewHolder1 target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.item_collect_tv_1 = null;
    target.item_collect_tv_2 = null;
  }
}
