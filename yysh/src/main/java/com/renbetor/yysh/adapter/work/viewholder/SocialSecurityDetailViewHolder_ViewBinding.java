/*
 * Wires SocialSecurityDetailViewHolder's four text views and its row layout to views found by id,
 * and nulls them on unbind. Each lookup requires a view of the named class and reports the quoted
 * field name if it fails.
 */
package com.renbetor.yysh.adapter.work.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class SocialSecurityDetailViewHolder_ViewBinding implements Unbinder {
  private SocialSecurityDetailViewHolder target;

  @UiThread
  public SocialSecurityDetailViewHolder_ViewBinding(SocialSecurityDetailViewHolder target, View source) {
    this.target = target;

    target.item_date = Utils.findRequiredViewAsType(source, R.id.item_date, "field 'item_date'", TextView.class);
    target.social_base = Utils.findRequiredViewAsType(source, R.id.social_base, "field 'social_base'", TextView.class);
    target.self_money = Utils.findRequiredViewAsType(source, R.id.self_money, "field 'self_money'", TextView.class);
    target.socia_month = Utils.findRequiredViewAsType(source, R.id.socia_month, "field 'socia_month'", TextView.class);
    target.item_layout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'item_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SocialSecurityDetailViewHolder target = this.target;
    // Once the target is cleared, any later unbind call stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_date = null;
    target.social_base = null;
    target.self_money = null;
    target.socia_month = null;
    target.item_layout = null;
  }
}
