/*
 * Looks up eleven views of SignDetailsActivity by id and assigns them to its fields, and unbind
 * clears those fields again. No listeners are set, so unbinding only drops references. The
 * one-argument constructor searches the whole window, so it must run after the activity's content
 * view has been set.
 */
package com.renbetor.yysh.ui.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import com.baidu.mapapi.map.MapView;
import com.renbetor.yysh.view.CircleImageView;
import com.renbetor.yysh.view.SodukuGridView2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class SignDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind then throws.
   */
  private SignDetailsActivity target;

  @UiThread
  public SignDetailsActivity_ViewBinding(SignDetailsActivity target) {
    // Uses the decor view as the search root, which covers everything set as the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignDetailsActivity_ViewBinding(SignDetailsActivity target, View source) {
    this.target = target;

    // Each lookup is required: if the id is missing or the view has another type, the library
    // throws with the field name in its message, so layout and fields must be kept in step.
    target.record_detail_date = Utils.findRequiredViewAsType(source, R.id.record_detail_date, "field 'record_detail_date'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.head_image = Utils.findRequiredViewAsType(source, R.id.head_image, "field 'head_image'", CircleImageView.class);
    target.company_tv = Utils.findRequiredViewAsType(source, R.id.company_tv, "field 'company_tv'", TextView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.detail_address = Utils.findRequiredViewAsType(source, R.id.detail_address, "field 'detail_address'", TextView.class);
    target.image_gv = Utils.findRequiredViewAsType(source, R.id.image_gv, "field 'image_gv'", SodukuGridView2.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.visitName_tv = Utils.findRequiredViewAsType(source, R.id.visitName_tv, "field 'visitName_tv'", TextView.class);
    // The field mMapView is found under id mMapViews and must be a MapView.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mMapViews, "field 'mMapView'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignDetailsActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.record_detail_date = null;
    target.name = null;
    target.head_image = null;
    target.company_tv = null;
    target.time_tv = null;
    target.address = null;
    target.detail_address = null;
    target.image_gv = null;
    target.remark = null;
    target.visitName_tv = null;
    target.mMapView = null;
  }
}
