/*
 * Fills the four view fields of CompanySectionActivity1 by looking up their ids under a root view,
 * and clears them in unbind; the one-argument form searches the window's decor view.
 */
package com.renbetor.yysh.ui.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class CompanySectionActivity1_ViewBinding implements Unbinder {
  private CompanySectionActivity1 target;

  @UiThread
  public CompanySectionActivity1_ViewBinding(CompanySectionActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanySectionActivity1_ViewBinding(CompanySectionActivity1 target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws here, with the field named, so the layout
    // must hold all four ids.
    target.company_rv = Utils.findRequiredViewAsType(source, R.id.company_rv, "field 'company_rv'", RecyclerView.class);
    target.company_aty_tv = Utils.findRequiredViewAsType(source, R.id.company_aty_tv, "field 'company_aty_tv'", TextView.class);
    target.company_aty_tv1 = Utils.findRequiredViewAsType(source, R.id.company_aty_tv1, "field 'company_aty_tv1'", TextView.class);
    target.back_layout23 = Utils.findRequiredViewAsType(source, R.id.back_layout23, "field 'back_layout23'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanySectionActivity1 target = this.target;
    // target is null once bindings are cleared, so a second unbind throws rather than nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.company_rv = null;
    target.company_aty_tv = null;
    target.company_aty_tv1 = null;
    target.back_layout23 = null;
  }
}
