/*
 * Generated view binding for AccountingViewHolder. It assigns the date text, the second text view
 * and the nested RecyclerView on construction, then nulls them once on unbind.
 */
package com.renbetor.yysh.adapter.tab.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class AccountingViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this binding fills and later clears. It is null after unbind.
   */
  private AccountingViewHolder target;

  @UiThread
  public AccountingViewHolder_ViewBinding(AccountingViewHolder target, View source) {
    this.target = target;

    // ButterKnife throws if a required id is missing or of another type, citing this field name.
    target.account_one_date = Utils.findRequiredViewAsType(source, R.id.account_one_date, "field 'account_one_date'", TextView.class);
    target.account_one_tv = Utils.findRequiredViewAsType(source, R.id.account_one_tv, "field 'account_one_tv'", TextView.class);
    target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rv2'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountingViewHolder target = this.target;
    // Guards against calling unbind twice on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.account_one_date = null;
    target.account_one_tv = null;
    target.rv2 = null;
  }
}
