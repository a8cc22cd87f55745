/*
 * Fills the view fields of a SocialSecurityDetailActivity from its layout and clears them again.
 * Each of the eleven fields is found by id under a root view and cast to its declared type. None
 * of them gets a listener, so unbind only has to null the fields.
 */
package com.renbetor.yysh.ui.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;
import com.renbetor.yysh.view.MyRecycleView;

public class SocialSecurityDetailActivity_ViewBinding implements Unbinder {
  private SocialSecurityDetailActivity target;

  /**
   * With no root given, the window's decor view is searched, so the activity must already have set
   * its content view.
   */
  @UiThread
  public SocialSecurityDetailActivity_ViewBinding(SocialSecurityDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id, or a view of another type, makes the lookup throw with the field's name in the
   * message.
   */
  @UiThread
  public SocialSecurityDetailActivity_ViewBinding(SocialSecurityDetailActivity target, View source) {
    this.target = target;

    target.head_iv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'head_iv'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.id_card_tv = Utils.findRequiredViewAsType(source, R.id.id_card_tv, "field 'id_card_tv'", TextView.class);
    target.apply_type_tv = Utils.findRequiredViewAsType(source, R.id.apply_type_tv, "field 'apply_type_tv'", TextView.class);
    target.now_work_tv = Utils.findRequiredViewAsType(source, R.id.now_work_tv, "field 'now_work_tv'", TextView.class);
    target.now_work_number_tv = Utils.findRequiredViewAsType(source, R.id.now_work_number_tv, "field 'now_work_number_tv'", TextView.class);
    target.apply_date_tv = Utils.findRequiredViewAsType(source, R.id.apply_date_tv, "field 'apply_date_tv'", TextView.class);
    target.start_date_tv = Utils.findRequiredViewAsType(source, R.id.start_date_tv, "field 'start_date_tv'", TextView.class);
    target.add_status_tv = Utils.findRequiredViewAsType(source, R.id.add_status_tv, "field 'add_status_tv'", TextView.class);
    target.actual_year_tv = Utils.findRequiredViewAsType(source, R.id.actual_year_tv, "field 'actual_year_tv'", TextView.class);
    target.social_security_rv = Utils.findRequiredViewAsType(source, R.id.social_security_rv, "field 'social_security_rv'", MyRecycleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SocialSecurityDetailActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run, and a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head_iv = null;
    target.name = null;
    target.id_card_tv = null;
    target.apply_type_tv = null;
    target.now_work_tv = null;
    target.now_work_number_tv = null;
    target.apply_date_tv = null;
    target.start_date_tv = null;
    target.add_status_tv = null;
    target.actual_year_tv = null;
    target.social_security_rv = null;
  }
}
