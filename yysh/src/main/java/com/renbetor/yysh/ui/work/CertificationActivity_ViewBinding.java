/*
 * Finds each view the activity's fields need in a given root view and stores it in that field,
 * failing when an id is absent or the view has another type; unbind sets them all back to null.
 * The one-argument constructor uses the activity's window decor view as the root, so the content
 * view must already be set.
 */
package com.renbetor.yysh.ui.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

/**
 * Pairs one activity with its looked-up views until unbind is called.
 */
public class CertificationActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that is what lets a second unbind be detected.
   */
  private CertificationActivity target;

  @UiThread
  public CertificationActivity_ViewBinding(CertificationActivity target) {
    // Searches the whole window, so any id in the inflated layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertificationActivity_ViewBinding(CertificationActivity target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name in its message when the view is absent or not
    // of the requested class.
    target.industry_tv = Utils.findRequiredViewAsType(source, R.id.industry_tv, "field 'industry_tv'", TextView.class);
    target.industry_layout_c = Utils.findRequiredViewAsType(source, R.id.industry_layout_c, "field 'industry_layout_c'", RelativeLayout.class);
    target.enterprise_name_tv = Utils.findRequiredViewAsType(source, R.id.enterprise_name_tv, "field 'enterprise_name_tv'", EditText.class);
    target.yes_image = Utils.findRequiredViewAsType(source, R.id.yes_image, "field 'yes_image'", ImageView.class);
    target.no_image = Utils.findRequiredViewAsType(source, R.id.no_image, "field 'no_image'", ImageView.class);
    target.yes_layout = Utils.findRequiredViewAsType(source, R.id.yes_layout, "field 'yes_layout'", LinearLayout.class);
    target.set_no_layout = Utils.findRequiredViewAsType(source, R.id.set_no_layout, "field 'set_no_layout'", LinearLayout.class);
    target.authentication_iv = Utils.findRequiredViewAsType(source, R.id.authentication_iv, "field 'authentication_iv'", ImageView.class);
    target.cer_true_tv = Utils.findRequiredViewAsType(source, R.id.cer_true_tv, "field 'cer_true_tv'", TextView.class);
    target.business_address_tv = Utils.findRequiredViewAsType(source, R.id.business_address_tv, "field 'business_address_tv'", EditText.class);
    target.contacts_tv = Utils.findRequiredViewAsType(source, R.id.contacts_tv, "field 'contacts_tv'", EditText.class);
    target.phone_tv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phone_tv'", EditText.class);
    target.business_num_tv = Utils.findRequiredViewAsType(source, R.id.business_num_tv, "field 'business_num_tv'", EditText.class);
    target.zhuangtai_tv = Utils.findRequiredViewAsType(source, R.id.zhuangtai_tv, "field 'zhuangtai_tv'", TextView.class);
    target.back_layout = Utils.findRequiredViewAsType(source, R.id.back_layout, "field 'back_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CertificationActivity target = this.target;
    // A second call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so the check above catches any repeated call.
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.industry_tv = null;
    target.industry_layout_c = null;
    target.enterprise_name_tv = null;
    target.yes_image = null;
    target.no_image = null;
    target.yes_layout = null;
    target.set_no_layout = null;
    target.authentication_iv = null;
    target.cer_true_tv = null;
    target.business_address_tv = null;
    target.contacts_tv = null;
    target.phone_tv = null;
    target.business_num_tv = null;
    target.zhuangtai_tv = null;
    target.back_layout = null;
  }
}
