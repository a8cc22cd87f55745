/*
 * Connects AddBankCardActivity's fields and clicks to its layout. The constructor looks up each
 * required view by id, checks its type and stores it in the activity. It also gives the two
 * card-type rows debouncing listeners that forward to the activity's onclick. unbind reverses all
 * of this and may run only once.
 */
package com.renbetor.yysh.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class AddBankCardActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private AddBankCardActivity target;

  /**
   * The clickable rows are kept so unbind can remove their listeners.
   */
  private View layout1View;
  private View layout2View;

  @UiThread
  public AddBankCardActivity_ViewBinding(AddBankCardActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBankCardActivity_ViewBinding(final AddBankCardActivity target, View source) {
    this.target = target;

    View view;
    target.add_bank_rv = Utils.findRequiredViewAsType(source, R.id.add_bank_rv, "field 'add_bank_rv'", RecyclerView.class);
    target.card1_tv = Utils.findRequiredViewAsType(source, R.id.card1_tv, "field 'card1_tv'", TextView.class);
    target.card1_img = Utils.findRequiredViewAsType(source, R.id.card1_img, "field 'card1_img'", ImageView.class);
    target.card2_tv = Utils.findRequiredViewAsType(source, R.id.card2_tv, "field 'card2_tv'", TextView.class);
    target.card2_img = Utils.findRequiredViewAsType(source, R.id.card2_img, "field 'card2_img'", ImageView.class);
    target.card_number = Utils.findRequiredViewAsType(source, R.id.card_number, "field 'card_number'", EditText.class);
    target.id_card_number = Utils.findRequiredViewAsType(source, R.id.id_card_number, "field 'id_card_number'", EditText.class);
    // If the id is missing from the layout, the lookup fails with an error that names the onclick
    // method.
    view = Utils.findRequiredView(source, R.id.layout1, "method 'onclick'");
    layout1View = view;
    // The debouncing listener drops repeat clicks that come before its posted re-enable runs, so a
    // fast double tap calls onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout2, "method 'onclick'");
    layout2View = view;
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
    AddBankCardActivity target = this.target;
    // A second unbind throws here instead of working on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.add_bank_rv = null;
    target.card1_tv = null;
    target.card1_img = null;
    target.card2_tv = null;
    target.card2_img = null;
    target.card_number = null;
    target.id_card_number = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the rows no
    // longer reference it.
    layout1View.setOnClickListener(null);
    layout1View = null;
    layout2View.setOnClickListener(null);
    layout2View = null;
  }
}
