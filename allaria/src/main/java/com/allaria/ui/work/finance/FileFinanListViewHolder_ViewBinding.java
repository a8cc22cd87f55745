/*
 * Links FileFinanListViewHolder's ButterKnife fields to the views inside a row, and clears them
 * again on unbind.
 */
package com.allaria.ui.work.finance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allaria.R;

public class FileFinanListViewHolder_ViewBinding implements Unbinder {
  private FileFinanListViewHolder target;

  @UiThread
  public FileFinanListViewHolder_ViewBinding(FileFinanListViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the row layout lacks this id or the view has
    // another type.
    target.listfileTv = Utils.findRequiredViewAsType(source, R.id.listfileTv, "field 'listfileTv'", TextView.class);
    target.listfileLayout = Utils.findRequiredViewAsType(source, R.id.listfileLayout, "field 'listfileLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FileFinanListViewHolder target = this.target;
    // unbind works only once. A second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listfileTv = null;
    target.listfileLayout = null;
  }
}
