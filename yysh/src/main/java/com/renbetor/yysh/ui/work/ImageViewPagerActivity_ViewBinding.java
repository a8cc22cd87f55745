/*
 * Binds ImageViewPagerActivity's ViewPager and CircleIndicator from a root view into its fields,
 * and unbind() clears them once. Calling unbind() a second time throws.
 */
package com.renbetor.yysh.ui.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import com.renbetor.yysh.view.CircleIndicator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class ImageViewPagerActivity_ViewBinding implements Unbinder {
  private ImageViewPagerActivity target;

  @UiThread
  public ImageViewPagerActivity_ViewBinding(ImageViewPagerActivity target) {
    // The decor view is the lookup root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageViewPagerActivity_ViewBinding(ImageViewPagerActivity target, View source) {
    this.target = target;

    // Throws if the pager id is missing or the view is not a ViewPager.
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
    target.circleIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'circleIndicator'", CircleIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageViewPagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPager = null;
    target.circleIndicator = null;
  }
}
