/*
 * Connects an AddressAdjustmentActivity's views to its fields and click handler, then tears those
 * connections down. The constructor finds each view by id within a source view and casts it to the
 * field's type. For cancel, sure and search_iv it also installs a debouncing listener that passes
 * the clicked view to the activity's onclick. Those three clickable views are kept in fields of
 * their own so that unbind can detach their listeners after nulling the activity's fields; unbind
 * must be called at most once.
 */
package com.renbetor.yysh.ui.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.renbetor.yysh.R;

public class AddressAdjustmentActivity_ViewBinding implements Unbinder {
  private AddressAdjustmentActivity target;

  private View cancelView;
  private View sureView;
  /**
   * Kept solely for unbind; unlike the AddressAdjustmentActivity1 binding, the search icon here is
   * clickable.
   */
  private View searchIvView;

  @UiThread
  public AddressAdjustmentActivity_ViewBinding(AddressAdjustmentActivity target) {
    // Defaults the source to the window's decor view, which holds the layout only after
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressAdjustmentActivity_ViewBinding(final AddressAdjustmentActivity target,
      View source) {
    this.target = target;

    View view;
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
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.lv_location_nearby, "field 'listview'", ListView.class);
    target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
    // One lookup serves both the field and the listener, and the description names both uses in
    // the error raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.search_iv, "field 'search_iv' and method 'onclick'");
    target.search_iv = Utils.castView(view, R.id.search_iv, "field 'search_iv'", ImageView.class);
    searchIvView = view;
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
    AddressAdjustmentActivity target = this.target;
    // A null target means unbind already ran; throwing here keeps the listener removal below from
    // reaching view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.sure = null;
    target.mMapView = null;
    target.listview = null;
    target.search_et = null;
    target.search_iv = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    sureView.setOnClickListener(null);
    sureView = null;
    searchIvView.setOnClickListener(null);
    searchIvView = null;
  }
}
