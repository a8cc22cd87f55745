/*
 * Generated view binding for AccountingViewHolder2. The constructor finds the five entry views and
 * assigns them to the holder's fields. unbind nulls them and may run only once.
 */
package com.renbetor.yysh.adapter.tab.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class AccountingViewHolder2_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind. A null value signals the bindings were already cleared.
   */
  private AccountingViewHolder2 target;

  @UiThread
  public AccountingViewHolder2_ViewBinding(AccountingViewHolder2 target, View source) {
    this.target = target;

    // The view id date_tv is bound to the field named date. The quoted string is what ButterKnife
    // reports if the view is missing or of the wrong type.
    target.date = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'date'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.method_tv = Utils.findRequiredViewAsType(source, R.id.method_tv, "field 'method_tv'", TextView.class);
    target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
    target.pay_type = Utils.findRequiredViewAsType(source, R.id.pay_type, "field 'pay_type'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountingViewHolder2 target = this.target;
    // A repeated unbind throws here rather than nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first drops this binding's reference to the holder.
    this.target = null;

    target.date = null;
    target.img = null;
    target.method_tv = null;
    target.price_tv = null;
    target.pay_type = null;
  }
}
