/*
 * Connects the icon and label views of WorkViewHolder1 to their layout IDs and releases them
 * again. The constructor finds and casts each required view from source, and unbind nulls both
 * fields.
 */
package com.allaria.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allaria.R;

public class WorkViewHolder1_ViewBinding implements Unbinder {
  private WorkViewHolder1 target;

  @UiThread
  public WorkViewHolder1_ViewBinding(WorkViewHolder1 target, View source) {
    this.target = target;

    target.item_work_iv = Utils.findRequiredViewAsType(source, R.id.item_work_iv, "field 'item_work_iv'", ImageView.class);
    target.textwork = Utils.findRequiredViewAsType(source, R.id.textwork, "field 'textwork'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkViewHolder1 target = this.target;
    // Clearing target makes a repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_work_iv = null;
    target.textwork = null;
  }
}
