/*
 * Finds the three views of an AddBankViewHolder row (bank icon, bank name, check box) and assigns
 * them to the holder's fields; unbind sets them back to null. Each lookup throws if its id is
 * absent from source or has another type.
 */
package com.renbetor.yysh.adapter.mine.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class AddBankViewHolder_ViewBinding implements Unbinder {
  private AddBankViewHolder target;

  @UiThread
  public AddBankViewHolder_ViewBinding(AddBankViewHolder target, View source) {
    this.target = target;

    target.bank_name_iv = Utils.findRequiredViewAsType(source, R.id.bank_name_iv, "field 'bank_name_iv'", ImageView.class);
    target.bank_name_tv = Utils.findRequiredViewAsType(source, R.id.bank_name_tv, "field 'bank_name_tv'", TextView.class);
    target.add_bank_check = Utils.findRequiredViewAsType(source, R.id.add_bank_check, "field 'add_bank_check'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBankViewHolder target = this.target;
    // Calling unbind twice fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bank_name_iv = null;
    target.bank_name_tv = null;
    target.add_bank_check = null;
  }
}
