/*
 * Looks up each annotated view of PelsaeMainActivity1 by id under a root view, checks its type and
 * assigns it to the matching field; unbind nulls those fields again. The one-argument constructor
 * uses the activity window's decor view as the root, so it must run after setContentView.
 */
package com.allaria.ui.work.please;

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

public class PelsaeMainActivity1_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses it to detect a second call.
   */
  private PelsaeMainActivity1 target;

  @UiThread
  public PelsaeMainActivity1_ViewBinding(PelsaeMainActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PelsaeMainActivity1_ViewBinding(PelsaeMainActivity1 target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time, naming the field, when a view is missing or has
    // the wrong type.
    target.askLayout = Utils.findRequiredViewAsType(source, R.id.askLayout, "field 'askLayout'", LinearLayout.class);
    // The field askLayoutl is bound to the id askLayout1; the two names differ in their last
    // character.
    target.askLayoutl = Utils.findRequiredViewAsType(source, R.id.askLayout1, "field 'askLayoutl'", LinearLayout.class);
    target.txcww1 = Utils.findRequiredViewAsType(source, R.id.txcww1, "field 'txcww1'", ImageView.class);
    target.txcww = Utils.findRequiredViewAsType(source, R.id.txcww, "field 'txcww'", ImageView.class);
    target.tvCityName = Utils.findRequiredViewAsType(source, R.id.tvCityName222, "field 'tvCityName'", TextView.class);
    target.sqTv = Utils.findRequiredViewAsType(source, R.id.sqTv, "field 'sqTv'", TextView.class);
    target.llCityChoose = Utils.findRequiredViewAsType(source, R.id.llCityChoose, "field 'llCityChoose'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PelsaeMainActivity1 target = this.target;
    // A second unbind throws instead of silently doing nothing, because the first call already
    // cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops this binder's view references, so later use of them in the activity
    // sees null.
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
