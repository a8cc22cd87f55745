/*
 * Butter Knife binding for CommunicationFragment. It fills the list, title, image and
 * refresh-layout fields from the given view, and unbind sets them back to null. Only the root-view
 * constructor exists, so the caller must pass the fragment's inflated view.
 */
package com.allaria.ui.communication;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.welnoren.risenbsylib.ui.RisSwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allaria.R;

public class CommunicationFragment_ViewBinding implements Unbinder {
  private CommunicationFragment target;

  /**
   * Each lookup throws if its id is absent under source or the view has another type.
   */
  @UiThread
  public CommunicationFragment_ViewBinding(CommunicationFragment target, View source) {
    this.target = target;

    target.communicationRv = Utils.findRequiredViewAsType(source, R.id.communicationRv, "field 'communicationRv'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.llliv = Utils.findRequiredViewAsType(source, R.id.llliv, "field 'llliv'", ImageView.class);
    // The field name and the layout id differ here (swipeRefreshLayout), so a rename must be made
    // in both places.
    target.risSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'risSwipeRefreshLayout'", RisSwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunicationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any later unbind throw instead of clearing the fields twice.
    this.target = null;

    target.communicationRv = null;
    target.title = null;
    target.llliv = null;
    target.risSwipeRefreshLayout = null;
  }
}
