/*
 * Binds the views of BorrowingApprovalMainActivity to its fields and releases them in unbind. Each
 * lookup throws if its id is missing or has another type, so the layout set before binding must
 * contain every id below.
 */
package com.allaria.ui.work.borrowing.borrowing_approval;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allaria.R;

public class BorrowingApprovalMainActivity_ViewBinding implements Unbinder {
  private BorrowingApprovalMainActivity target;

  @UiThread
  public BorrowingApprovalMainActivity_ViewBinding(BorrowingApprovalMainActivity target) {
    // Searches the window's decor view, so the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BorrowingApprovalMainActivity_ViewBinding(BorrowingApprovalMainActivity target, View source) {
    this.target = target;

    target.askLayout = Utils.findRequiredViewAsType(source, R.id.askLayout, "field 'askLayout'", LinearLayout.class);
    // The field askLayoutl takes the view with id askLayout1. The names differ, so rename both
    // together.
    target.askLayoutl = Utils.findRequiredViewAsType(source, R.id.askLayout1, "field 'askLayoutl'", LinearLayout.class);
    target.txcww1 = Utils.findRequiredViewAsType(source, R.id.txcww1, "field 'txcww1'", ImageView.class);
    target.txcww = Utils.findRequiredViewAsType(source, R.id.txcww, "field 'txcww'", ImageView.class);
    // tvCityName is bound to the id tvCityName222.
    target.tvCityName = Utils.findRequiredViewAsType(source, R.id.tvCityName222, "field 'tvCityName'", TextView.class);
    target.sqTv = Utils.findRequiredViewAsType(source, R.id.sqTv, "field 'sqTv'", TextView.class);
    target.llCityChoose = Utils.findRequiredViewAsType(source, R.id.llCityChoose, "field 'llCityChoose'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
  }

  /**
   * Throws on a second call. Otherwise it drops the target and nulls every field set above.
   */
  @Override
  @CallSuper
  public void unbind() {
    BorrowingApprovalMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.askLayout = null;
    target.askLayoutl = null;
    target.txcww1 = null;
    target.txcww = null;
    target.tvCityName = null;
    target.sqTv = null;
    target.llCityChoose = null;
    target.etSearch = null;
  }
}
