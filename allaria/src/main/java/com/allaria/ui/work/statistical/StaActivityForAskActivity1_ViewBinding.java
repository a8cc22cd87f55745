/*
 * Connects StaActivityForAskActivity1's @BindView fields to views in its layout and clears them
 * again later. The one-argument constructor searches the activity window's decor view. The
 * two-argument one looks up each id under source, checks its type and assigns the field. unbind
 * returns every field to null and drops the target, so it works only once.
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

public class StaActivityForAskActivity1_ViewBinding implements Unbinder {
  private StaActivityForAskActivity1 target;

  @UiThread
  public StaActivityForAskActivity1_ViewBinding(StaActivityForAskActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaActivityForAskActivity1_ViewBinding(StaActivityForAskActivity1 target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view has a different type.
    // R.id.askLayout1 fills the field spelled askLayoutl.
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
    StaActivityForAskActivity1 target = this.target;
    // A second unbind call fails here instead of clearing the fields twice.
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
