/*
 * Binds the refresh layout, coupon list and header right text of CardVolumeActivity by id,
 * checking each view's type. unbind nulls all three fields and may be called only once.
 */
package com.renbetor.yysh.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;
import com.welnoren.risenbsylib.ui.RisSwipeRefreshLayout;

public class CardVolumeActivity_ViewBinding implements Unbinder {
  private CardVolumeActivity target;

  @UiThread
  public CardVolumeActivity_ViewBinding(CardVolumeActivity target) {
    // Searches from the window's decor view, so setContentView must come before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardVolumeActivity_ViewBinding(CardVolumeActivity target, View source) {
    this.target = target;

    // Each lookup fails and names its field if the id is missing or the view has another type, so
    // the layout must contain all three.
    target.risSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.risSwipeRefreshLayout, "field 'risSwipeRefreshLayout'", RisSwipeRefreshLayout.class);
    target.card_rv = Utils.findRequiredViewAsType(source, R.id.card_rv, "field 'card_rv'", RecyclerView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.rightText, "field 'rightText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardVolumeActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.risSwipeRefreshLayout = null;
    target.card_rv = null;
    target.rightText = null;
  }
}
