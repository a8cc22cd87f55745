/*
 * Fills CertificationIndustryActivity's two view fields by looking up their ids under a root view,
 * and clears them in unbind. The one-argument constructor searches the window's decor view, so the
 * content view must already be set.
 */
package com.renbetor.yysh.ui.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class CertificationIndustryActivity_ViewBinding implements Unbinder {
  private CertificationIndustryActivity target;

  @UiThread
  public CertificationIndustryActivity_ViewBinding(CertificationIndustryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertificationIndustryActivity_ViewBinding(CertificationIndustryActivity target,
      View source) {
    this.target = target;

    // The lookup throws if the id is missing from the layout or the view is not of the given
    // class, and the message names the field.
    target.industry_rv = Utils.findRequiredViewAsType(source, R.id.industry_rv, "field 'industry_rv'", RecyclerView.class);
    target.finish_layout1 = Utils.findRequiredViewAsType(source, R.id.finish_layout1, "field 'finish_layout1'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CertificationIndustryActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.industry_rv = null;
    target.finish_layout1 = null;
  }
}
