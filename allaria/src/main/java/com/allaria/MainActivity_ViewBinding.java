/*
 * Sets each @BindView field of MainActivity to the view with the matching id, and clears those
 * fields again on unbind. ButterKnife.bind(this) in MainActivity finds this class by its name and
 * runs the one-argument constructor, which searches from the window's decor view. Every lookup is
 * required: findRequiredViewAsType fails if the id is missing from the layout or the view is not
 * of the given class, and the quoted field name is what its error reports.
 */
package com.allaria;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null afterwards marks the bindings as cleared.
   */
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searches the whole window, so it must run after setContentView has installed the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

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
    target.dHlayout = Utils.findRequiredViewAsType(source, R.id.dHlayout, "field 'dHlayout'", LinearLayout.class);
    target.ll_part_time1224 = Utils.findRequiredViewAsType(source, R.id.ll_part_time1224, "field 'll_part_time1224'", LinearLayout.class);
    target.iv_part_time1224 = Utils.findRequiredViewAsType(source, R.id.iv_part_time1224, "field 'iv_part_time1224'", ImageView.class);
    target.tv_part_time1224 = Utils.findRequiredViewAsType(source, R.id.tv_part_time1224, "field 'tv_part_time1224'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference so the activity no longer points at the views after unbinding.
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
    target.dHlayout = null;
    target.ll_part_time1224 = null;
    target.iv_part_time1224 = null;
    target.tv_part_time1224 = null;
  }
}
