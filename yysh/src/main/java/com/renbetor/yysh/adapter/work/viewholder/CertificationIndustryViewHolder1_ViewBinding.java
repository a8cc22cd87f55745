/*
 * Binds CertificationIndustryViewHolder1's industry_two_tv to the TextView with id industry_two_tv
 * in the item view, and clears it again on unbind.
 */
package com.renbetor.yysh.adapter.work.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class CertificationIndustryViewHolder1_ViewBinding implements Unbinder {
  private CertificationIndustryViewHolder1 target;

  @UiThread
  public CertificationIndustryViewHolder1_ViewBinding(CertificationIndustryViewHolder1 target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks this id or the view is not a TextView, so
    // a layout change fails fast at bind time.
    target.industry_two_tv = Utils.findRequiredViewAsType(source, R.id.industry_two_tv, "field 'industry_two_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CertificationIndustryViewHolder1 target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.industry_two_tv = null;
  }
}
