/*
 * Supplies StaActivityForAskActivity with its views when ButterKnife.bind(this) runs, then
 * releases them. Without a root view the activity's decor view is searched. Each id is resolved
 * under source, checked against the field's type and stored on the target. unbind nulls those same
 * fields and forgets the target, after which further calls throw.
 */
package com.allaria.ui.work.statistical;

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

public class StaActivityForAskActivity_ViewBinding implements Unbinder {
  private StaActivityForAskActivity target;

  @UiThread
  public StaActivityForAskActivity_ViewBinding(StaActivityForAskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaActivityForAskActivity_ViewBinding(StaActivityForAskActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes this lookup throw with the quoted field name.
    // The askLayout1 id is stored in the field spelled askLayoutl.
    target.askLayout = Utils.findRequiredViewAsType(source, R.id.askLayout, "field 'askLayout'", LinearLayout.class);
    target.askLayoutl = Utils.findRequiredViewAsType(source, R.id.askLayout1, "field 'askLayoutl'", LinearLayout.class);
    target.txcww1 = Utils.findRequiredViewAsType(source, R.id.txcww1, "field 'txcww1'", ImageView.class);
    target.txcww = Utils.findRequiredViewAsType(source, R.id.txcww, "field 'txcww'", ImageView.class);
    target.tvCityName = Utils.findRequiredViewAsType(source, R.id.tvCityName222, "field 'tvCityName'", TextView.class);
    target.sqTv=Utils.findRequiredViewAsType(source,R.id.sqTv,"field 'sqTv'",TextView.class);
    target.llCityChoose=Utils.findRequiredViewAsType(source,R.id.llCityChoose,"field 'llCityChoose'",LinearLayout.class);
    target.etSearch=Utils.findRequiredViewAsType(source,R.id.etSearch,"field 'etSearch'",EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaActivityForAskActivity target = this.target;
    // Guards against unbinding twice: the target is cleared below, so a repeat call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.askLayout = null;
    target.askLayoutl = null;
    target.txcww1 = null;
    target.txcww = null;
    target.tvCityName = null;
    target.sqTv=null;
    target.llCityChoose=null;
    target.etSearch=null;
  }
}
