/*
 * Binds the single TextView of StatisticsViewCardHolder by id when constructed and clears it on
 * unbind. Calling unbind a second time throws IllegalStateException.
 */
package com.renbetor.yysh.adapter.work.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class StatisticsViewCardHolder_ViewBinding implements Unbinder {
  private StatisticsViewCardHolder target;

  @UiThread
  public StatisticsViewCardHolder_ViewBinding(StatisticsViewCardHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException naming itemNumberTv if the layout lacks the id or the view is
    // not a TextView.
    target.itemNumberTv = Utils.findRequiredViewAsType(source, R.id.item_statistics_tv, "field 'itemNumberTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatisticsViewCardHolder target = this.target;
    // target is nulled before the field, so it doubles as the already-unbound flag.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemNumberTv = null;
  }
}
