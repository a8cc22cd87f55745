/*
 * Links FinanMainActivity1's ButterKnife fields to its views, and clears them on unbind. The
 * one-argument constructor uses the activity window's decor view as the root for every lookup. The
 * two-argument constructor resolves each id inside the given view. Each lookup is required and
 * typed, so binding fails when the layout lacks an id or holds a different view class. Note that
 * field askLayoutl is bound to id askLayout1.
 */
package com.allaria.ui.work.finance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allaria.R;

public class FinanMainActivity1_ViewBinding implements Unbinder {
  private FinanMainActivity1 target;

  @UiThread
  public FinanMainActivity1_ViewBinding(FinanMainActivity1 target) {
    // The decor view holds the whole content of the window, so every id in the set layout is
    // reachable from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinanMainActivity1_ViewBinding(FinanMainActivity1 target, View source) {
    this.target = target;

    target.askLayout = Utils.findRequiredViewAsType(source, R.id.askLayout, "field 'askLayout'", LinearLayout.class);
    target.askLayoutl = Utils.findRequiredViewAsType(source, R.id.askLayout1, "field 'askLayoutl'", LinearLayout.class);
    target.txcww1 = Utils.findRequiredViewAsType(source, R.id.txcww1, "field 'txcww1'", ImageView.class);
    target.txcww = Utils.findRequiredViewAsType(source, R.id.txcww, "field 'txcww'", ImageView.class);
    // The tvCityName field reads id tvCityName222, and the activity uses it as its header title.
    target.tvCityName = Utils.findRequiredViewAsType(source, R.id.tvCityName222, "field 'tvCityName'", TextView.class);
    target.sqTv = Utils.findRequiredViewAsType(source, R.id.sqTv, "field 'sqTv'", TextView.class);
    target.llCityChoose = Utils.findRequiredViewAsType(source, R.id.llCityChoose, "field 'llCityChoose'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinanMainActivity1 target = this.target;
    // Clearing happens once. A repeated unbind throws instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any listener or callback that uses them
    // afterwards would throw.
    target.askLayout = null;
    target.askLayoutl = null;
    target.txcww1 = null;
    target.txcww = null;
    target.tvCityName = null;
    target.sqTv = null;
    target.llCityChoose = null;
    target.etSearch = null;
  }
}
