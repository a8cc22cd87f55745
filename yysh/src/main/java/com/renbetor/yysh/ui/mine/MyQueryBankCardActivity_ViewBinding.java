/*
 * Binds MyQueryBankCardActivity's fourteen view fields from the layout and routes clicks on the
 * change_card1 view to the activity's onclick; unbind reverses both.
 */
package com.renbetor.yysh.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class MyQueryBankCardActivity_ViewBinding implements Unbinder {
  private MyQueryBankCardActivity target;

  /**
   * Kept so unbind can detach the click listener from the same view it was set on.
   */
  private View changeCard1View;

  @UiThread
  public MyQueryBankCardActivity_ViewBinding(MyQueryBankCardActivity target) {
    // Searches the window's decor view, so the activity's content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyQueryBankCardActivity_ViewBinding(final MyQueryBankCardActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view is not the stated type,
    // and names the field in the message.
    target.queryBankRv = Utils.findRequiredViewAsType(source, R.id.query_bank_card_rv, "field 'queryBankRv'", RecyclerView.class);
    target.queryMyBankCardViewPager = Utils.findRequiredViewAsType(source, R.id.query_my_bankcard_viewPager, "field 'queryMyBankCardViewPager'", ViewPager.class);
    target.deizi = Utils.findRequiredViewAsType(source, R.id.deizi, "field 'deizi'", TextView.class);
    target.myBankCardLayout = Utils.findRequiredViewAsType(source, R.id.my_bank_card_layout, "field 'myBankCardLayout'", LinearLayout.class);
    target.myDebittCardLayout = Utils.findRequiredViewAsType(source, R.id.my_debit_card, "field 'myDebittCardLayout'", LinearLayout.class);
    target.myPayCardLayout = Utils.findRequiredViewAsType(source, R.id.my_pay_card_layout, "field 'myPayCardLayout'", LinearLayout.class);
    target.myBankCardIv = Utils.findRequiredViewAsType(source, R.id.my_bank_card_iv, "field 'myBankCardIv'", ImageView.class);
    target.mydebitIv = Utils.findRequiredViewAsType(source, R.id.my_debit_iv, "field 'mydebitIv'", ImageView.class);
    target.mtPayCardIv = Utils.findRequiredViewAsType(source, R.id.my_pay_card_iv, "field 'mtPayCardIv'", ImageView.class);
    target.myBankCardTv = Utils.findRequiredViewAsType(source, R.id.my_bank_card_tv, "field 'myBankCardTv'", TextView.class);
    target.myDebitTv = Utils.findRequiredViewAsType(source, R.id.my_debit_tv, "field 'myDebitTv'", TextView.class);
    target.myPayCardTv = Utils.findRequiredViewAsType(source, R.id.my_pay_card_tv, "field 'myPayCardTv'", TextView.class);
    target.head_iv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'head_iv'", ImageView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    View view;
    // change_card1 needs no field, but findRequiredView still throws if it is absent, with the
    // method name in the error.
    view = Utils.findRequiredView(source, R.id.change_card1, "method 'onclick'");
    changeCard1View = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted re-enable runs on the
    // main thread, so a quick double tap calls onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyQueryBankCardActivity target = this.target;
    // Calling unbind twice throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.queryBankRv = null;
    target.queryMyBankCardViewPager = null;
    target.deizi = null;
    target.myBankCardLayout = null;
    target.myDebittCardLayout = null;
    target.myPayCardLayout = null;
    target.myBankCardIv = null;
    target.mydebitIv = null;
    target.mtPayCardIv = null;
    target.myBankCardTv = null;
    target.myDebitTv = null;
    target.myPayCardTv = null;
    target.head_iv = null;
    target.name_tv = null;

    // Removing the listener stops the view from holding a reference that calls back into the
    // activity.
    changeCard1View.setOnClickListener(null);
    changeCard1View = null;
  }
}
