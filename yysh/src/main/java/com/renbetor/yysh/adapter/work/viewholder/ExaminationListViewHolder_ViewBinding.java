/*
 * Connects an ExaminationListViewHolder to its row layout: the constructor fills seven view fields
 * and routes clicks on item_layout to the holder's onclick. unbind must run once, after the
 * constructor, and undoes both the fields and the click listener.
 */
package com.renbetor.yysh.adapter.work.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.renbetor.yysh.view.CircleImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class ExaminationListViewHolder_ViewBinding implements Unbinder {
  private ExaminationListViewHolder target;

  /**
   * Kept only so unbind can remove the click listener; the listener captures target, so leaving it
   * set would keep the holder reachable.
   */
  private View itemLayoutView;

  @UiThread
  public ExaminationListViewHolder_ViewBinding(final ExaminationListViewHolder target, View source) {
    this.target = target;

    target.item_layout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'item_layout'", RelativeLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.position = Utils.findRequiredViewAsType(source, R.id.position, "field 'position'", TextView.class);
    // The number field is bound to R.id.bumen_tv, not an id named number, so the field name and
    // layout id differ here.
    target.number = Utils.findRequiredViewAsType(source, R.id.bumen_tv, "field 'number'", TextView.class);
    target.date_time_tv = Utils.findRequiredViewAsType(source, R.id.date_time_tv, "field 'date_time_tv'", TextView.class);
    target.examination_imag = Utils.findRequiredViewAsType(source, R.id.examination_imag, "field 'examination_imag'", CircleImageView.class);
    View view;
    // item_layout is looked up a second time, now as a plain View for the click target; the
    // message names the method so a missing view reports which handler failed.
    view = Utils.findRequiredView(source, R.id.item_layout, "method 'onclick'");
    itemLayoutView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself, so a fast
    // double tap reaches onclick once; the clicked view is passed through as p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExaminationListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_layout = null;
    target.name = null;
    target.type = null;
    target.position = null;
    target.number = null;
    target.date_time_tv = null;
    target.examination_imag = null;

    // Removing the listener before dropping the reference stops a late click from calling onclick
    // on a holder whose fields are already null.
    itemLayoutView.setOnClickListener(null);
    itemLayoutView = null;
  }
}
