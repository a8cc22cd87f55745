/*
 * Binds ComplieRecommendViewHolder's title, time and content TextViews and its clickable
 * RelativeLayout from the item view, and clears them on unbind. All four lookups are required and
 * type-checked, so missing or mistyped views fail at bind time. unbind nulls target before the
 * fields, which makes it single-use.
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

public class ComplieRecommendViewHolder_ViewBinding implements Unbinder {
  private ComplieRecommendViewHolder target;

  @UiThread
  public ComplieRecommendViewHolder_ViewBinding(ComplieRecommendViewHolder target, View source) {
    this.target = target;

    target.work_item_title = Utils.findRequiredViewAsType(source, R.id.work_item_title, "field 'work_item_title'", TextView.class);
    // work_item_time is the view that bindData fills with either a relative day label or the
    // formatted release date.
    target.work_item_time = Utils.findRequiredViewAsType(source, R.id.work_item_time, "field 'work_item_time'", TextView.class);
    target.work_item_content1 = Utils.findRequiredViewAsType(source, R.id.work_item_content1, "field 'work_item_content1'", TextView.class);
    target.item_announcement_layout = Utils.findRequiredViewAsType(source, R.id.item_announcement_layout, "field 'item_announcement_layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplieRecommendViewHolder target = this.target;
    // A second unbind finds target already null and throws IllegalStateException instead of
    // silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.work_item_title = null;
    target.work_item_time = null;
    target.work_item_content1 = null;
    // Each field the constructor assigned is nulled here, so the holder no longer references the
    // item's views after unbind.
    target.item_announcement_layout = null;
  }
}
