/*
 * Fills the seven view fields of ClockInDetailActivity by looking up their ids under a root view,
 * and nulls them again in unbind. The one-argument constructor roots the search at the window's
 * decor view, so setContentView must already have run. The target is kept only so unbind can reach
 * it.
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

public class ClockInDetailActivity_ViewBinding implements Unbinder {
  private ClockInDetailActivity target;

  @UiThread
  public ClockInDetailActivity_ViewBinding(ClockInDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClockInDetailActivity_ViewBinding(ClockInDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the stated class, with the
    // field named in the message; binding stops at the first failure and leaves later fields
    // unset.
    target.has_clock_rayout = Utils.findRequiredViewAsType(source, R.id.has_clock_rayout, "field 'has_clock_rayout'", RelativeLayout.class);
    target.not_clock_in_layout = Utils.findRequiredViewAsType(source, R.id.not_clock_in_layout, "field 'not_clock_in_layout'", RelativeLayout.class);
    target.has_clock_tv = Utils.findRequiredViewAsType(source, R.id.has_clock_tv, "field 'has_clock_tv'", TextView.class);
    target.has_clock_iv = Utils.findRequiredViewAsType(source, R.id.has_clock_iv, "field 'has_clock_iv'", ImageView.class);
    target.not_clock_in_tv = Utils.findRequiredViewAsType(source, R.id.not_clock_in_tv, "field 'not_clock_in_tv'", TextView.class);
    target.not_clock_in_iv = Utils.findRequiredViewAsType(source, R.id.not_clock_in_iv, "field 'not_clock_in_iv'", ImageView.class);
    target.back_layout = Utils.findRequiredViewAsType(source, R.id.back_layout, "field 'back_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClockInDetailActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a second call throws
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views; any later use of them would
    // throw.
    target.has_clock_rayout = null;
    target.not_clock_in_layout = null;
    target.has_clock_tv = null;
    target.has_clock_iv = null;
    target.not_clock_in_tv = null;
    target.not_clock_in_iv = null;
    target.back_layout = null;
  }
}
