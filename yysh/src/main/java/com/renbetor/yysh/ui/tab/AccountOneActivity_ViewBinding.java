/*
 * Binds seven views of AccountOneActivity to its fields, and routes clicks on four of them to
 * onclick(View). Those four are looked up a second time by the same id, which returns the same
 * view instances. They are also kept in private fields so unbind can remove their listeners.
 * unbind nulls the activity's fields first and then uses those private copies, so it must run only
 * once.
 */
package com.renbetor.yysh.ui.tab;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class AccountOneActivity_ViewBinding implements Unbinder {
  private AccountOneActivity target;

  private View incomeView;
  private View expenditureView;
  private View accountPriceView;
  private View saveLayoutView;

  @UiThread
  public AccountOneActivity_ViewBinding(AccountOneActivity target) {
    // The activity's decor view is used as the root, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountOneActivity_ViewBinding(final AccountOneActivity target, View source) {
    this.target = target;

    // The field lookups run before the click lookups. Either step fails with a named error if an
    // id is missing or a view has the wrong class.
    target.account_img = Utils.findRequiredViewAsType(source, R.id.account_img, "field 'account_img'", ImageView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
    target.account_name = Utils.findRequiredViewAsType(source, R.id.account_name, "field 'account_name'", TextView.class);
    target.account_price = Utils.findRequiredViewAsType(source, R.id.account_price, "field 'account_price'", TextView.class);
    target.income = Utils.findRequiredViewAsType(source, R.id.income, "field 'income'", TextView.class);
    target.expenditure = Utils.findRequiredViewAsType(source, R.id.expenditure, "field 'expenditure'", TextView.class);
    target.save_layout = Utils.findRequiredViewAsType(source, R.id.save_layout, "field 'save_layout'", LinearLayout.class);
    View view;
    // R.id.income was already bound to target.income. This finds the same view again and keeps it
    // in incomeView, so its listener can still be removed after the field has been nulled.
    view = Utils.findRequiredView(source, R.id.income, "method 'onclick'");
    incomeView = view;
    // Debouncing ignores clicks that arrive too close together, so one tap produces one onclick
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.expenditure, "method 'onclick'");
    expenditureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_price, "method 'onclick'");
    accountPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // save_layout is a LinearLayout, but any View accepts a click listener, so the plain lookup is
    // enough here.
    view = Utils.findRequiredView(source, R.id.save_layout, "method 'onclick'");
    saveLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountOneActivity target = this.target;
    // The null check guards against unbinding twice; target is cleared right after it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are nulled first. The listeners below are still reachable because they
    // are held in this binding's own fields.
    target.account_img = null;
    target.gridView = null;
    target.account_name = null;
    target.account_price = null;
    target.income = null;
    target.expenditure = null;
    target.save_layout = null;

    // The listeners are removed in the same order they were set, and each private reference is
    // then dropped.
    incomeView.setOnClickListener(null);
    incomeView = null;
    expenditureView.setOnClickListener(null);
    expenditureView = null;
    accountPriceView.setOnClickListener(null);
    accountPriceView = null;
    saveLayoutView.setOnClickListener(null);
    saveLayoutView = null;
  }
}
