/*
 * Looks up four views of the activity's layout by id when the binding is constructed and writes
 * them into the activity's fields, then nulls those fields on unbind. The binding holds the
 * activity until then so unbind knows whose fields to clear.
 */
package com.allaria.ui.work.toapplyfor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allaria.R;

public class ToApplyForActivity_ViewBinding implements Unbinder {
  private ToApplyForActivity target;

  @UiThread
  public ToApplyForActivity_ViewBinding(ToApplyForActivity target) {
    // The decor view spans the whole window, so this constructor finds the views only once
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToApplyForActivity_ViewBinding(ToApplyForActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class makes findRequiredViewAsType throw, and the quoted
    // field name goes into its message.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.statisicaLayout = Utils.findRequiredViewAsType(source, R.id.statisicaLayout, "field 'statisicaLayout'", RelativeLayout.class);
    target.statisicaLayout2 = Utils.findRequiredViewAsType(source, R.id.statisicaLayout2, "field 'statisicaLayout2'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToApplyForActivity target = this.target;
    // A second unbind fails here because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.statisicaLayout = null;
    target.statisicaLayout2 = null;
  }
}
