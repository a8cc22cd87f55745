/*
 * Connects the four views of TheAnnouncementViewHolder to their layout IDs and releases them
 * again. The constructor finds each view in source by ID and casts it to the field's type, and
 * ButterKnife throws when a required view is missing or of another type. unbind nulls the fields
 * so the holder no longer references them.
 */
package com.allaria.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allaria.R;

public class TheAnnouncementViewHolder_ViewBinding implements Unbinder {
  private TheAnnouncementViewHolder target;

  @UiThread
  public TheAnnouncementViewHolder_ViewBinding(TheAnnouncementViewHolder target, View source) {
    this.target = target;

    target.announcementTv = Utils.findRequiredViewAsType(source, R.id.announcementTv, "field 'announcementTv'", TextView.class);
    target.announcementTv1 = Utils.findRequiredViewAsType(source, R.id.announcementTv1, "field 'announcementTv1'", TextView.class);
    target.detailsItem = Utils.findRequiredViewAsType(source, R.id.detailsItem, "field 'detailsItem'", LinearLayout.class);
    target.getTitleTv = Utils.findRequiredViewAsType(source, R.id.getTitleTv, "field 'getTitleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TheAnnouncementViewHolder target = this.target;
    // Clearing target first makes any later unbind call throw here rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.announcementTv = null;
    target.announcementTv1 = null;
    target.detailsItem = null;
    target.getTitleTv = null;
  }
}
