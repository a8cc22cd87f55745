/*
 * ButterKnife view binding for MainActivity111: the constructor finds 29 views by resource id and
 * writes each into the like-named field of the activity, and unbind nulls those same 29 fields.
 * The one-argument constructor uses the activity window's decor view as the search root, so it
 * must run after the activity has set its content view; the two-argument form takes any root view.
 * Each lookup is required: an absent id or a view of the wrong class aborts the bind with an
 * exception. A binding clears its activity once; calling unbind again throws.
 */
package com.allaria.ui.calendar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allaria.R;

import pl.droidsonroids.gif.GifImageView;

public class MainActivity111_ViewBinding implements Unbinder {
  private MainActivity111 target;

  /**
   * Delegates with the window's decor view, so views are searched across the entire window
   * hierarchy.
   */
  @UiThread
  public MainActivity111_ViewBinding(MainActivity111 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in declaration order but are independent of each other; the first failing lookup
   * throws and leaves later fields unassigned.
   */
  @UiThread
  public MainActivity111_ViewBinding(MainActivity111 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, quoting the field description given
    // here, when the id is absent from source or the view is not of the requested class.
    target.llHome = Utils.findRequiredViewAsType(source, R.id.llHome, "field 'llHome'", LinearLayout.class);
    target.ivHome = Utils.findRequiredViewAsType(source, R.id.ivHome, "field 'ivHome'", ImageView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tvHome, "field 'tvHome'", TextView.class);
    target.ll_part_time = Utils.findRequiredViewAsType(source, R.id.ll_part_time, "field 'll_part_time'", LinearLayout.class);
    target.iv_part_time = Utils.findRequiredViewAsType(source, R.id.iv_part_time, "field 'iv_part_time'", ImageView.class);
    target.tv_part_time = Utils.findRequiredViewAsType(source, R.id.tv_part_time, "field 'tv_part_time'", TextView.class);
    target.llMine = Utils.findRequiredViewAsType(source, R.id.llMine, "field 'llMine'", LinearLayout.class);
    target.ivMine = Utils.findRequiredViewAsType(source, R.id.ivMine, "field 'ivMine'", ImageView.class);
    target.tvMine = Utils.findRequiredViewAsType(source, R.id.tvMine, "field 'tvMine'", TextView.class);
    target.ll_part_time122 = Utils.findRequiredViewAsType(source, R.id.ll_part_time122, "field 'll_part_time122'", LinearLayout.class);
    target.iv_part_time122 = Utils.findRequiredViewAsType(source, R.id.iv_part_time122, "field 'iv_part_time122'", ImageView.class);
    target.tv_part_time122 = Utils.findRequiredViewAsType(source, R.id.tv_part_time122, "field 'tv_part_time122'", TextView.class);
    target.ll_part_time1 = Utils.findRequiredViewAsType(source, R.id.ll_part_time1, "field 'll_part_time1'", LinearLayout.class);
    target.iv_part_time1 = Utils.findRequiredViewAsType(source, R.id.iv_part_time1, "field 'iv_part_time1'", ImageView.class);
    target.tv_part_time1 = Utils.findRequiredViewAsType(source, R.id.tv_part_time1, "field 'tv_part_time1'", TextView.class);
    target.ll_part_time1224 = Utils.findRequiredViewAsType(source, R.id.ll_part_time1224, "field 'll_part_time1224'", LinearLayout.class);
    target.iv_part_time1224 = Utils.findRequiredViewAsType(source, R.id.iv_part_time1224, "field 'iv_part_time1224'", ImageView.class);
    target.tv_part_time1224 = Utils.findRequiredViewAsType(source, R.id.tv_part_time1224, "field 'tv_part_time1224'", TextView.class);
    // dsadq and the four dsadq1 to dsadq4 fields are GifImageView instances from the
    // android-gif-drawable library, so the layout must use that class for all five ids.
    target.dsadq = Utils.findRequiredViewAsType(source, R.id.dsadq, "field 'dsadq'", GifImageView.class);
    target.ll2ab = Utils.findRequiredViewAsType(source, R.id.ll2ab, "field 'll2ab'", LinearLayout.class);
    target.ll2abb = Utils.findRequiredViewAsType(source, R.id.ll2abb, "field 'll2abb'", LinearLayout.class);
    // dHlayout1 and dHlayout are both bound as LinearLayout; a layout change to another container
    // type for either id breaks the cast here.
    target.dHlayout1 = Utils.findRequiredViewAsType(source, R.id.dHlayout1, "field 'dHlayout1'", LinearLayout.class);
    target.dHlayout = Utils.findRequiredViewAsType(source, R.id.dHlayout, "field 'dHlayout'", LinearLayout.class);
    target.dsadq1 = Utils.findRequiredViewAsType(source, R.id.dsadq1, "field 'dsadq1'", GifImageView.class);
    target.dsadq2 = Utils.findRequiredViewAsType(source, R.id.dsadq2, "field 'dsadq2'", GifImageView.class);
    target.dsadq3 = Utils.findRequiredViewAsType(source, R.id.dsadq3, "field 'dsadq3'", GifImageView.class);
    target.dsadq4 = Utils.findRequiredViewAsType(source, R.id.dsadq4, "field 'dsadq4'", GifImageView.class);
    // ivHome11 and iv_part_time22 are plain ImageView lookups; a missing id for either one still
    // fails the whole bind.
    target.ivHome11 = Utils.findRequiredViewAsType(source, R.id.ivHome11, "field 'ivHome11'", ImageView.class);
    target.iv_part_time22 = Utils.findRequiredViewAsType(source, R.id.iv_part_time22, "field 'iv_part_time22'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking the target into a local and nulling the field first makes a repeated unbind fail on
    // the null check rather than run again.
    MainActivity111 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field releases the views from the activity; this list must match the
    // constructor's 29 assignments, so a field added above without a line here would keep its view
    // reachable.
    target.llHome = null;
    target.ivHome = null;
    target.tvHome = null;
    target.ll_part_time = null;
    target.iv_part_time = null;
    target.tv_part_time = null;
    target.llMine = null;
    target.ivMine = null;
    target.tvMine = null;
    target.ll_part_time122 = null;
    target.iv_part_time122 = null;
    target.tv_part_time122 = null;
    target.ll_part_time1 = null;
    target.iv_part_time1 = null;
    target.tv_part_time1 = null;
    target.ll_part_time1224 = null;
    target.iv_part_time1224 = null;
    target.tv_part_time1224 = null;
    target.dsadq = null;
    target.ll2ab = null;
    target.ll2abb = null;
    target.dHlayout1 = null;
    target.dHlayout = null;
    target.dsadq1 = null;
    target.dsadq2 = null;
    target.dsadq3 = null;
    target.dsadq4 = null;
    target.ivHome11 = null;
    target.iv_part_time22 = null;
  }
}
