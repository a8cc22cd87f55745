/*
 * Wires NoClockNextActivity's four view fields to their layout views by resource id and clears
 * them again on unbind.
 */
package com.renbetor.yysh.ui.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class NoClockNextActivity_ViewBinding implements Unbinder {
  private NoClockNextActivity target;

  @UiThread
  public NoClockNextActivity_ViewBinding(NoClockNextActivity target) {
    // The Activity form uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoClockNextActivity_ViewBinding(NoClockNextActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, naming
    // the field in the message.
    target.entry_add_iv = Utils.findRequiredViewAsType(source, R.id.entry_add_iv, "field 'entry_add_iv'", ImageView.class);
    target.entryDetailsRv = Utils.findRequiredViewAsType(source, R.id.entry_details_rv, "field 'entryDetailsRv'", RecyclerView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.commit_tv = Utils.findRequiredViewAsType(source, R.id.commit_tv, "field 'commit_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoClockNextActivity target = this.target;
    // A second unbind() throws instead of silently passing; nulling target first marks this
    // binding as used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.entry_add_iv = null;
    target.entryDetailsRv = null;
    target.name_tv = null;
    target.commit_tv = null;
  }
}
