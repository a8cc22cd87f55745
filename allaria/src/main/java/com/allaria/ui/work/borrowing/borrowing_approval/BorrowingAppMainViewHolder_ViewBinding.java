/*
 * Binds the views of one list item to the fields of a BorrowingAppMainViewHolder, and later
 * releases them. The constructor looks up each id under the given item view and stores the typed
 * view in the holder. unbind then clears those same fields and drops the held target. The two
 * steps must run in that order, and unbind works only once per binding.
 */
package com.allaria.ui.work.borrowing.borrowing_approval;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allaria.R;

public class BorrowingAppMainViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. It is set in the constructor and nulled by unbind, and
   * that null is how a repeated unbind is detected.
   */
  private BorrowingAppMainViewHolder target;

  /**
   * Needs the item's root view as source, and each id is searched only inside that view. Must run
   * on the UI thread.
   */
  @UiThread
  public BorrowingAppMainViewHolder_ViewBinding(BorrowingAppMainViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class,
    // and the quoted field name goes into that error message. The item layout must therefore
    // contain every id listed here.
    target.tvvv = Utils.findRequiredViewAsType(source, R.id.tvvv, "field 'tvvv'", LinearLayout.class);
    target.setOkLayout = Utils.findRequiredViewAsType(source, R.id.setOkLayout, "field 'setOkLayout'", RelativeLayout.class);
    target.askLeaveTv6 = Utils.findRequiredViewAsType(source, R.id.askLeaveTv6, "field 'askLeaveTv6'", TextView.class);
    target.askLeaveTv5 = Utils.findRequiredViewAsType(source, R.id.askLeaveTv5, "field 'askLeaveTv5'", TextView.class);
    target.askLeaveTv8 = Utils.findRequiredViewAsType(source, R.id.askLeaveTv8, "field 'askLeaveTv8'", TextView.class);
    target.yyTv = Utils.findRequiredViewAsType(source, R.id.yyTv, "field 'yyTv'", LinearLayout.class);
    target.tvbac = Utils.findRequiredViewAsType(source, R.id.tvbac, "field 'tvbac'", TextView.class);
    target.cxtv = Utils.findRequiredViewAsType(source, R.id.cxtv, "field 'cxtv'", TextView.class);
    target.cxtv1 = Utils.findRequiredViewAsType(source, R.id.cxtv1, "field 'cxtv1'", TextView.class);
    target.askLeaveTv7 = Utils.findRequiredViewAsType(source, R.id.askLeaveTv7, "field 'askLeaveTv7'", TextView.class);
    target.askLeaveTv4 = Utils.findRequiredViewAsType(source, R.id.askLeaveTv4, "field 'askLeaveTv4'", TextView.class);
    target.askLeaveTv45 = Utils.findRequiredViewAsType(source, R.id.askLeaveTv45, "field 'askLeaveTv45'", TextView.class);
    target.askLeaveTv41 = Utils.findRequiredViewAsType(source, R.id.askLeaveTv41, "field 'askLeaveTv41'", TextView.class);
    target.askLeaveTv42 = Utils.findRequiredViewAsType(source, R.id.askLeaveTv42, "field 'askLeaveTv42'", TextView.class);
    target.askLeaveTv43 = Utils.findRequiredViewAsType(source, R.id.askLeaveTv43, "field 'askLeaveTv43'", TextView.class);
    target.askLeaveTv44 = Utils.findRequiredViewAsType(source, R.id.askLeaveTv44, "field 'askLeaveTv44'", TextView.class);
    target.scListLayout = Utils.findRequiredViewAsType(source, R.id.scListLayout, "field 'scListLayout'", RelativeLayout.class);
    target.skLayout = Utils.findRequiredViewAsType(source, R.id.skLayout, "field 'skLayout'", RelativeLayout.class);
    target.beizhulayout = Utils.findRequiredViewAsType(source, R.id.beizhulayout, "field 'beizhulayout'", RelativeLayout.class);
    target.liuyanLayout = Utils.findRequiredViewAsType(source, R.id.liuyanLayout, "field 'liuyanLayout'", RelativeLayout.class);
    target.cxtv2 = Utils.findRequiredViewAsType(source, R.id.cxtv2, "field 'cxtv2'", TextView.class);
    target.cxtv3 = Utils.findRequiredViewAsType(source, R.id.cxtv3, "field 'cxtv3'", TextView.class);
    target.askLeaveLayout = Utils.findRequiredViewAsType(source, R.id.askLeaveLayout, "field 'askLeaveLayout'", LinearLayout.class);
  }

  /**
   * Marked CallSuper so that an overriding subclass still runs this clearing.
   */
  @Override
  @CallSuper
  public void unbind() {
    BorrowingAppMainViewHolder target = this.target;
    // A second call throws instead of doing nothing, so a double release shows up at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field set in the constructor, one for one, so the holder keeps no item views.
    // Change this list whenever a lookup above changes.
    target.tvvv = null;
    target.setOkLayout = null;
    target.askLeaveTv6 = null;
    target.askLeaveTv5 = null;
    target.askLeaveTv8 = null;
    target.yyTv = null;
    target.tvbac = null;
    target.cxtv = null;
    target.cxtv1 = null;
    target.askLeaveTv7 = null;
    target.askLeaveTv4 = null;
    target.askLeaveTv45 = null;
    target.askLeaveTv41 = null;
    target.askLeaveTv42 = null;
    target.askLeaveTv43 = null;
    target.askLeaveTv44 = null;
    target.scListLayout = null;
    target.skLayout = null;
    target.beizhulayout = null;
    target.liuyanLayout = null;
    target.cxtv2 = null;
    target.cxtv3 = null;
    target.askLeaveLayout = null;
  }
}
