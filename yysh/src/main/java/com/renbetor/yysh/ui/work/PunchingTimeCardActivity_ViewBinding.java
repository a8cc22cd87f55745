/*
 * Assigns PunchingTimeCardActivity's tab, title and action view fields from the views in its
 * layout, and clears them again on unbind. Each field is found by id under a root view and checked
 * against its expected class. The fields set in the constructor and nulled in unbind are the same
 * eleven, and unbind throws if the bindings were already cleared.
 */
package com.renbetor.yysh.ui.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class PunchingTimeCardActivity_ViewBinding implements Unbinder {
  private PunchingTimeCardActivity target;

  @UiThread
  public PunchingTimeCardActivity_ViewBinding(PunchingTimeCardActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PunchingTimeCardActivity_ViewBinding(PunchingTimeCardActivity target, View source) {
    this.target = target;

    // Field names and ids differ here (tabStatisticeLayout is bound from
    // time_card_tab_statistics_layout), so a rename must change the id argument and the quoted
    // field name together.
    target.tabStatisticeLayout = Utils.findRequiredViewAsType(source, R.id.time_card_tab_statistics_layout, "field 'tabStatisticeLayout'", LinearLayout.class);
    target.tabCardLayout = Utils.findRequiredViewAsType(source, R.id.time_card_tab_card_layout, "field 'tabCardLayout'", LinearLayout.class);
    target.tabTimeCardIv = Utils.findRequiredViewAsType(source, R.id.aty_tab_time_card_iv, "field 'tabTimeCardIv'", ImageView.class);
    target.tabStatisticsCardIv = Utils.findRequiredViewAsType(source, R.id.aty_tab_statistics_iv, "field 'tabStatisticsCardIv'", ImageView.class);
    target.tabTimeCardTv = Utils.findRequiredViewAsType(source, R.id.aty_tab_time_card_tv, "field 'tabTimeCardTv'", TextView.class);
    target.tabStatisticsCardTv = Utils.findRequiredViewAsType(source, R.id.aty_tab_statistics_tv, "field 'tabStatisticsCardTv'", TextView.class);
    target.title_layout_punching = Utils.findRequiredViewAsType(source, R.id.title_layout_punching, "field 'title_layout_punching'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // back is bound as a RelativeLayout; if that view's type changes in the layout, this lookup
    // fails.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.rightText, "field 'rightText'", TextView.class);
    target.right_layout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'right_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PunchingTimeCardActivity target = this.target;
    // Throws on a second call, after target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabStatisticeLayout = null;
    target.tabCardLayout = null;
    target.tabTimeCardIv = null;
    target.tabStatisticsCardIv = null;
    target.tabTimeCardTv = null;
    target.tabStatisticsCardTv = null;
    target.title_layout_punching = null;
    target.title = null;
    target.back = null;
    target.rightText = null;
    target.right_layout = null;
  }
}
