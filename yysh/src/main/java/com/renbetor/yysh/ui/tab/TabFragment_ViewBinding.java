/*
 * Connects a TabFragment to the views in its layout. The constructor finds each required view
 * under source by id, casts it to the field's type and stores it on the target. Four of these
 * views also get a debouncing click listener that passes the clicked view to target.onclcik, and
 * they are kept in the view2131… fields. unbind must run once, after the constructor: it nulls
 * every view field on the target, then removes the four listeners, and a second call throws
 * IllegalStateException.
 */
package com.renbetor.yysh.ui.tab;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;
import com.renbetor.yysh.view.AwesomeProgressBar;
import com.welnoren.risenbsylib.ui.RisSwipeRefreshLayout;

public class TabFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind and set to null there, which is how a repeated unbind is detected.
   */
  private TabFragment target;

  /**
   * Holds the setting_iv view so unbind can detach its click listener.
   */
  private View view2131689605;

  /**
   * Holds the leftText view so unbind can detach its click listener.
   */
  private View view2131689598;

  /**
   * Holds the frm_tab_layout view so unbind can detach its click listener.
   */
  private View view2131690571;

  /**
   * Holds the R.id.msg view, the only click target with no field on the target, so unbind can
   * still reach it.
   */
  private View view2131689601;

  @UiThread
  public TabFragment_ViewBinding(final TabFragment target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws, naming the quoted field, when the id is absent under
    // source or the view has another type, so a layout mismatch shows up at bind time.
    target.msg = Utils.findRequiredViewAsType(source, R.id.msg_iv, "field 'msg'", ImageView.class);
    // A view that is both a field and a click target is fetched once as a plain View and then
    // cast, so the field and the listener refer to the same object.
    view = Utils.findRequiredView(source, R.id.setting_iv, "field 'setting' and method 'onclcik'");
    target.setting = Utils.castView(view, R.id.setting_iv, "field 'setting'", ImageView.class);
    view2131689605 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // One handler serves all four click targets; only the passed view p0 tells which one was
        // tapped.
        target.onclcik(p0);
      }
    });
    // Views with no click handler are found and cast in a single call.
    target.income_progress = Utils.findRequiredViewAsType(source, R.id.income_progress, "field 'income_progress'", AwesomeProgressBar.class);
    target.expenditure_progress = Utils.findRequiredViewAsType(source, R.id.expenditure_progress, "field 'expenditure_progress'", AwesomeProgressBar.class);
    target.reciver = Utils.findRequiredViewAsType(source, R.id.reciver, "field 'reciver'", TextView.class);
    target.expenditure = Utils.findRequiredViewAsType(source, R.id.expenditure, "field 'expenditure'", TextView.class);
    target.urplus = Utils.findRequiredViewAsType(source, R.id.urplus, "field 'urplus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.leftText, "field 'leftText' and method 'onclcik'");
    target.leftText = Utils.castView(view, R.id.leftText, "field 'leftText'", TextView.class);
    view2131689598 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclcik(p0);
      }
    });
    target.account_rv = Utils.findRequiredViewAsType(source, R.id.account_rv, "field 'account_rv'", RecyclerView.class);
    target.risSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.risSwipeRefreshLayout, "field 'risSwipeRefreshLayout'", RisSwipeRefreshLayout.class);
    target.urplus_layout = Utils.findRequiredViewAsType(source, R.id.urplus_layout, "field 'urplus_layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.frm_tab_layout, "field 'frm_tab_layout' and method 'onclcik'");
    target.frm_tab_layout = Utils.castView(view, R.id.frm_tab_layout, "field 'frm_tab_layout'", LinearLayout.class);
    view2131690571 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclcik(p0);
      }
    });
    // R.id.msg, the row that holds the icon R.id.msg_iv (the 'msg' field), takes the clicks.
    view = Utils.findRequiredView(source, R.id.msg, "method 'onclcik'");
    // This view has no field on the target, so it is stored only here, for unbind.
    view2131689601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclcik(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TabFragment target = this.target;
    // A second unbind fails fast instead of touching views it has already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment holds none of its bound views.
    target.msg = null;
    target.setting = null;
    target.income_progress = null;
    target.expenditure_progress = null;
    target.reciver = null;
    target.expenditure = null;
    target.urplus = null;
    target.leftText = null;
    target.account_rv = null;
    target.risSwipeRefreshLayout = null;
    target.urplus_layout = null;
    target.frm_tab_layout = null;

    // Listeners are removed through the stored views, because the target's own fields are already
    // null at this point.
    view2131689605.setOnClickListener(null);
    view2131689605 = null;
    view2131689598.setOnClickListener(null);
    view2131689598 = null;
    view2131690571.setOnClickListener(null);
    view2131690571 = null;
    view2131689601.setOnClickListener(null);
    view2131689601 = null;
  }
}
