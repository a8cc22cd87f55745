/*
 * Assigns the seven @BindView fields of NoClockActivity by id from a view tree and sets them back
 * to null in unbind. The activity obtains this binding through ButterKnife.bind, called right
 * after setContentView so the ids can be found.
 */
package com.renbetor.yysh.ui.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;
import com.renbetor.yysh.view.CircleImageView;
import com.welnoren.risenbsylib.ui.RisSwipeRefreshLayout;

public class NoClockActivity_ViewBinding implements Unbinder {
  private NoClockActivity target;

  @UiThread
  public NoClockActivity_ViewBinding(NoClockActivity target) {
    // Searches from the decor view, so setContentView must run first or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoClockActivity_ViewBinding(NoClockActivity target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name when the id is missing or the view has another
    // type, so a layout change surfaces here at bind time rather than later.
    target.no_clock_rv = Utils.findRequiredViewAsType(source, R.id.no_clock_rv, "field 'no_clock_rv'", RecyclerView.class);
    target.risSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.risSwipeRefreshLayout, "field 'risSwipeRefreshLayout'", RisSwipeRefreshLayout.class);
    target.head_iv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'head_iv'", CircleImageView.class);
    target.apply_name = Utils.findRequiredViewAsType(source, R.id.apply_name, "field 'apply_name'", TextView.class);
    target.department_position = Utils.findRequiredViewAsType(source, R.id.department_position, "field 'department_position'", TextView.class);
    target.current_date = Utils.findRequiredViewAsType(source, R.id.current_date, "field 'current_date'", TextView.class);
    target.month = Utils.findRequiredViewAsType(source, R.id.month, "field 'month'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoClockActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call throw.
    this.target = null;

    // Nulling the fields drops the activity's references to the views; any use of them after
    // unbind fails with a NullPointerException.
    target.no_clock_rv = null;
    target.risSwipeRefreshLayout = null;
    target.head_iv = null;
    target.apply_name = null;
    target.department_position = null;
    target.current_date = null;
    target.month = null;
  }
}
