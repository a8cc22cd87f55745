/*
 * Connects BorroActivity1's view fields to views in its layout. The constructor looks up each id
 * under a root view and stores the result in the matching package-visible field. unbind sets those
 * fields to null and drops the target reference, so a second unbind throws.
 */
package com.allaria.ui.work.borrowing;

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

public class BorroActivity1_ViewBinding implements Unbinder {
  private BorroActivity1 target;

  @UiThread
  public BorroActivity1_ViewBinding(BorroActivity1 target) {
    // Uses the window's decor view as the root, so it only finds the views after the activity's
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BorroActivity1_ViewBinding(BorroActivity1 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view is not of
    // the given class, so binding fails at once instead of leaving a null field.
    target.askLayout = Utils.findRequiredViewAsType(source, R.id.askLayout, "field 'askLayout'", LinearLayout.class);
    // The layout id askLayout1 is stored in the field spelled askLayoutl.
    target.askLayoutl = Utils.findRequiredViewAsType(source, R.id.askLayout1, "field 'askLayoutl'", LinearLayout.class);
    target.txcww1 = Utils.findRequiredViewAsType(source, R.id.txcww1, "field 'txcww1'", ImageView.class);
    target.txcww = Utils.findRequiredViewAsType(source, R.id.txcww, "field 'txcww'", ImageView.class);
    // The id tvCityName222 fills the field tvCityName.
    target.tvCityName = Utils.findRequiredViewAsType(source, R.id.tvCityName222, "field 'tvCityName'", TextView.class);
    target.sqTv = Utils.findRequiredViewAsType(source, R.id.sqTv, "field 'sqTv'", TextView.class);
    target.llCityChoose = Utils.findRequiredViewAsType(source, R.id.llCityChoose, "field 'llCityChoose'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BorroActivity1 target = this.target;
    // A null target means unbind already ran; that is the only guard against a double call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the instance cannot reach the activity again
    // even if a later step fails.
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
