/*
 * Wires the sign-in screen's views into a SignFragment and later releases them. The constructor
 * looks up each view by id under the given root, casts it to the field's type and assigns it to
 * the fragment. Four of these views (sign_bg, weitiao, commit_tv, camera_iv) also get a click
 * listener that forwards to the fragment's onclick. Those four are also kept in this object so
 * that unbind can remove their listeners. unbind may run only once, and afterwards every bound
 * field on the fragment is null.
 */
package com.renbetor.yysh.ui.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.TextureMapView;
import com.renbetor.yysh.R;
import com.renbetor.yysh.view.RadarView;

public class SignFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null, and that is how a second unbind
   * call is detected.
   */
  private SignFragment target;

  /**
   * The four click targets are held here, apart from the fragment's fields, so unbind can still
   * reach them after it has cleared the fragment's references.
   */
  private View signBgView;
  private View weitiaoView;
  private View commitTvView;
  private View cameraIvView;

  /**
   * source is the root that is searched. Utils.findRequiredViewAsType throws IllegalStateException
   * naming the field when an id is absent or the view has another type. A layout missing any of
   * these ids therefore fails here, rather than later with a null field.
   */
  @UiThread
  public SignFragment_ViewBinding(final SignFragment target, View source) {
    this.target = target;

    View view;
    target.mMapViews = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapViews'", TextureMapView.class);
    target.radarview = Utils.findRequiredViewAsType(source, R.id.radarview, "field 'radarview'", RadarView.class);
    // Clickable views are first found as plain views, so the same reference can be cast into the
    // field and also receive the listener. The description names both the field and the method for
    // the error message.
    view = Utils.findRequiredView(source, R.id.sign_bg, "field 'sign_bg' and method 'onclick'");
    target.sign_bg = Utils.castView(view, R.id.sign_bg, "field 'sign_bg'", RelativeLayout.class);
    signBgView = view;
    // The debouncing listener filters rapid repeat clicks. All four listeners call the same
    // onclick, which gets the clicked view and must tell the four apart by it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.sign_layout = Utils.findRequiredViewAsType(source, R.id.sign_layout, "field 'sign_layout'", RelativeLayout.class);
    target.commit_layout = Utils.findRequiredViewAsType(source, R.id.commit_layout, "field 'commit_layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.weitiao, "field 'weitiao' and method 'onclick'");
    target.weitiao = Utils.castView(view, R.id.weitiao, "field 'weitiao'", TextView.class);
    weitiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.date_tv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'date_tv'", TextView.class);
    target.sign_time_tv = Utils.findRequiredViewAsType(source, R.id.sign_time_tv, "field 'sign_time_tv'", TextView.class);
    target.sign_address_tv = Utils.findRequiredViewAsType(source, R.id.sign_address_tv, "field 'sign_address_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.commit_tv, "field 'commit_tv' and method 'onclick'");
    target.commit_tv = Utils.castView(view, R.id.commit_tv, "field 'commit_tv'", TextView.class);
    commitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.register_count_tv = Utils.findRequiredViewAsType(source, R.id.register_count_tv, "field 'register_count_tv'", TextView.class);
    target.visitName_tv = Utils.findRequiredViewAsType(source, R.id.visitName_tv, "field 'visitName_tv'", TextView.class);
    target.people_et = Utils.findRequiredViewAsType(source, R.id.people_et, "field 'people_et'", EditText.class);
    target.edit_et = Utils.findRequiredViewAsType(source, R.id.edit_et, "field 'edit_et'", EditText.class);
    target.current_company_tv = Utils.findRequiredViewAsType(source, R.id.current_company_tv, "field 'current_company_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.camera_iv, "field 'camera_iv' and method 'onclick'");
    target.camera_iv = Utils.castView(view, R.id.camera_iv, "field 'camera_iv'", ImageView.class);
    cameraIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.photo_layout = Utils.findRequiredViewAsType(source, R.id.photo_layout, "field 'photo_layout'", LinearLayout.class);
    target.visitName_tv_Layout = Utils.findRequiredViewAsType(source, R.id.visitName_tv_Layout, "field 'visitName_tv_Layout'", LinearLayout.class);
    target.photo_rv = Utils.findRequiredViewAsType(source, R.id.photo_rv, "field 'photo_rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignFragment target = this.target;
    // A second call fails fast instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapViews = null;
    target.radarview = null;
    target.sign_bg = null;
    target.sign_layout = null;
    target.commit_layout = null;
    target.weitiao = null;
    target.address = null;
    target.time_tv = null;
    target.date_tv = null;
    target.sign_time_tv = null;
    target.sign_address_tv = null;
    target.commit_tv = null;
    target.register_count_tv = null;
    target.visitName_tv = null;
    target.people_et = null;
    target.edit_et = null;
    target.current_company_tv = null;
    target.camera_iv = null;
    target.photo_layout = null;
    target.visitName_tv_Layout = null;
    target.photo_rv = null;

    // Each listener captures the fragment, so it is removed to stop the views from holding on to
    // the fragment after unbinding.
    signBgView.setOnClickListener(null);
    signBgView = null;
    weitiaoView.setOnClickListener(null);
    weitiaoView = null;
    commitTvView.setOnClickListener(null);
    commitTvView = null;
    cameraIvView.setOnClickListener(null);
    cameraIvView = null;
  }
}
