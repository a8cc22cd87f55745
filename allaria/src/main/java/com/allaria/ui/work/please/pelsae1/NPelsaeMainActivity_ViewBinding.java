/*
 * Binds the eight header, tab and search views of NPelsaeMainActivity by id, and nulls them on
 * unbind.
 */
package com.allaria.ui.work.please.pelsae1;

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

public class NPelsaeMainActivity_ViewBinding implements Unbinder {
  private NPelsaeMainActivity target;

  /**
   * Used for an activity. It searches the window's decor view, so any view in the content layout
   * set by setContentView can be found.
   */
  @UiThread
  public NPelsaeMainActivity_ViewBinding(NPelsaeMainActivity target) {
    // setContentView must already have run. Otherwise the decor view holds none of these ids and
    // the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NPelsaeMainActivity_ViewBinding(NPelsaeMainActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view is not of the stated
    // type. In that case binding stops there and leaves later fields unset.
    target.askLayout = Utils.findRequiredViewAsType(source, R.id.askLayout, "field 'askLayout'", LinearLayout.class);
    target.askLayoutl = Utils.findRequiredViewAsType(source, R.id.askLayout1, "field 'askLayoutl'", LinearLayout.class);
    target.txcww1 = Utils.findRequiredViewAsType(source, R.id.txcww1, "field 'txcww1'", ImageView.class);
    target.txcww = Utils.findRequiredViewAsType(source, R.id.txcww, "field 'txcww'", ImageView.class);
    // The field tvCityName is filled from the view whose id is tvCityName222.
    target.tvCityName = Utils.findRequiredViewAsType(source, R.id.tvCityName222, "field 'tvCityName'", TextView.class);
    target.sqTv = Utils.findRequiredViewAsType(source, R.id.sqTv, "field 'sqTv'", TextView.class);
    target.llCityChoose = Utils.findRequiredViewAsType(source, R.id.llCityChoose, "field 'llCityChoose'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NPelsaeMainActivity target = this.target;
    // A second unbind throws, because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
