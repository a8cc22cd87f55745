/*
 * Binds the views of an AddressAdjustmentActivity1 screen to its fields, routes two of them to its
 * click handler, and later releases everything. The constructor looks up each view by resource id
 * inside a source view, casts it to the field's type and assigns it. The cancel and sure views
 * also get debouncing listeners that forward the clicked view to the activity's onclick. unbind
 * reverses this by nulling every bound field and detaching both listeners, and it may run only
 * once per binding.
 */
package com.renbetor.yysh.ui.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.renbetor.yysh.R;

public class AddressAdjustmentActivity1_ViewBinding implements Unbinder {
  private AddressAdjustmentActivity1 target;

  /**
   * Kept only so unbind can remove the click listener from the cancel view; sureView is held for
   * the same reason.
   */
  private View cancelView;
  private View sureView;

  @UiThread
  public AddressAdjustmentActivity1_ViewBinding(AddressAdjustmentActivity1 target) {
    // With no explicit source, the window's decor view is searched, so the activity's layout must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressAdjustmentActivity1_ViewBinding(final AddressAdjustmentActivity1 target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView raises an error naming the described field when the id is absent, so a
    // layout missing this view stops binding here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.chat_publish_complete_cancle, "field 'cancel' and method 'onclick'");
    target.cancel = Utils.castView(view, R.id.chat_publish_complete_cancle, "field 'cancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_publish_complete_publish, "field 'sure' and method 'onclick'");
    target.sure = Utils.castView(view, R.id.chat_publish_complete_publish, "field 'sure'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // From here on the views only become fields; search_iv gets no click listener in this binding.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.lv_location_nearby, "field 'listview'", ListView.class);
    target.abc_address_layout = Utils.findRequiredViewAsType(source, R.id.abc_address_layout, "field 'abc_address_layout'", LinearLayout.class);
    target.search_iv = Utils.findRequiredViewAsType(source, R.id.search_iv, "field 'search_iv'", ImageView.class);
    target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressAdjustmentActivity1 target = this.target;
    // Because target is cleared just below, a second unbind call fails here instead of nulling
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.sure = null;
    target.mMapView = null;
    target.listview = null;
    target.abc_address_layout = null;
    target.search_iv = null;
    target.search_et = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
