/*
 * Finds the five views of a TourAroundViewHolder row by resource id and assigns them to its
 * fields, including the custom XLHRatingBar. unbind clears all five. Binding runs on the UI
 * thread, and unbind may run only once per binding.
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
import com.renbetor.yysh.view.XLHRatingBar;

public class TourAroundViewHolder_ViewBinding implements Unbinder {
  private TourAroundViewHolder target;

  @UiThread
  public TourAroundViewHolder_ViewBinding(TourAroundViewHolder target, View source) {
    this.target = target;

    // Each call throws if the id is absent from source or the view is not of the stated class, so
    // every field is non-null once the constructor returns.
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", XLHRatingBar.class);
    target.itemTourAroundLayout = Utils.findRequiredViewAsType(source, R.id.item_tour_around_flayout, "field 'itemTourAroundLayout'", FrameLayout.class);
    target.around_iv = Utils.findRequiredViewAsType(source, R.id.around_iv, "field 'around_iv'", ImageView.class);
    target.around_title = Utils.findRequiredViewAsType(source, R.id.around_title, "field 'around_title'", TextView.class);
    target.text_introduce = Utils.findRequiredViewAsType(source, R.id.text_introduce, "field 'text_introduce'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TourAroundViewHolder target = this.target;
    // This null check is what makes a repeated unbind throw. Clearing this.target before the view
    // fields keeps the check valid.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ratingBar = null;
    target.itemTourAroundLayout = null;
    target.around_iv = null;
    target.around_title = null;
    target.text_introduce = null;
  }
}
