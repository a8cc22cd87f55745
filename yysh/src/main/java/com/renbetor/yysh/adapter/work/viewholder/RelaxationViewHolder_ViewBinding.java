/*
 * Connects a RelaxationViewHolder to its item view: a FrameLayout, an ImageView and two TextViews
 * are resolved by id into the holder's fields, and unbind clears them, throwing if called a second
 * time.
 */
package com.renbetor.yysh.adapter.work.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class RelaxationViewHolder_ViewBinding implements Unbinder {
  private RelaxationViewHolder target;

  @UiThread
  public RelaxationViewHolder_ViewBinding(RelaxationViewHolder target, View source) {
    this.target = target;

    // The field relaxationLayout is filled from the view with id item_relaxation_layout, so
    // renaming either side means keeping this mapping in step.
    target.relaxationLayout = Utils.findRequiredViewAsType(source, R.id.item_relaxation_layout, "field 'relaxationLayout'", FrameLayout.class);
    target.relaxation_iv = Utils.findRequiredViewAsType(source, R.id.relaxation_iv, "field 'relaxation_iv'", ImageView.class);
    target.relaxation_content = Utils.findRequiredViewAsType(source, R.id.relaxation_content, "field 'relaxation_content'", TextView.class);
    target.relaxation_tv = Utils.findRequiredViewAsType(source, R.id.relaxation_tv, "field 'relaxation_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RelaxationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relaxationLayout = null;
    target.relaxation_iv = null;
    target.relaxation_content = null;
    target.relaxation_tv = null;
  }
}
