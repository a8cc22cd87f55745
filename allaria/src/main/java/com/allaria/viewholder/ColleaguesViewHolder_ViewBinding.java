/*
 * Connects ColleaguesViewHolder's 18 @BindView fields to views in an item layout and clears them
 * again. The constructor looks up each id in the source view, checks the view's type and assigns
 * it to the holder's field; a missing view or wrong type fails at construction time. unbind sets
 * the same 18 fields to null and can run only once per binding.
 */
package com.allaria.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allaria.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ColleaguesViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; unbind sets it to null, and that null marks the binding as
   * cleared.
   */
  private ColleaguesViewHolder target;

  /**
   * Must be called on the UI thread, with source being the inflated item view that contains every
   * id below.
   */
  @UiThread
  public ColleaguesViewHolder_ViewBinding(ColleaguesViewHolder target, View source) {
    this.target = target;

    target.item_colleaguesRv = Utils.findRequiredViewAsType(source, R.id.item_colleaguesRv, "field 'item_colleaguesRv'", RecyclerView.class);
    target.item_colleaguesRv1 = Utils.findRequiredViewAsType(source, R.id.item_colleaguesRv1, "field 'item_colleaguesRv1'", RecyclerView.class);
    target.text1111 = Utils.findRequiredViewAsType(source, R.id.text1111, "field 'text1111'", TextView.class);
    target.colleNameTv = Utils.findRequiredViewAsType(source, R.id.colleNameTv, "field 'colleNameTv'", TextView.class);
    target.item_colleagues_iv = Utils.findRequiredViewAsType(source, R.id.item_colleagues_iv, "field 'item_colleagues_iv'", ImageView.class);
    target.pinl_layout = Utils.findRequiredViewAsType(source, R.id.pinl_layout, "field 'pinl_layout'", LinearLayout.class);
    target.collRLayout = Utils.findRequiredViewAsType(source, R.id.collRLayout, "field 'collRLayout'", RelativeLayout.class);
    target.colleItemTv = Utils.findRequiredViewAsType(source, R.id.colleItemTv, "field 'colleItemTv'", TextView.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", TagFlowLayout.class);
    target.item_collgaguesRv1 = Utils.findRequiredViewAsType(source, R.id.item_collgaguesRv1, "field 'item_collgaguesRv1'", RecyclerView.class);
    target.tv_xian = Utils.findRequiredViewAsType(source, R.id.tv_xian, "field 'tv_xian'", TextView.class);
    target.go_pyq2 = Utils.findRequiredViewAsType(source, R.id.go_pyq2, "field 'go_pyq2'", TextView.class);
    target.go_pyq1 = Utils.findRequiredViewAsType(source, R.id.go_pyq1, "field 'go_pyq1'", LinearLayout.class);
    target.go_pyq3 = Utils.findRequiredViewAsType(source, R.id.go_pyq3, "field 'go_pyq3'", LinearLayout.class);
    target.zanlayout = Utils.findRequiredViewAsType(source, R.id.zanlayout, "field 'zanlayout'", LinearLayout.class);
    target.item_pinglun = Utils.findRequiredViewAsType(source, R.id.item_pinglun, "field 'item_pinglun'", LinearLayout.class);
    target.delPYQ = Utils.findRequiredViewAsType(source, R.id.delPYQ, "field 'delPYQ'", TextView.class);
    target.item_colleagues_iv1 = Utils.findRequiredViewAsType(source, R.id.item_colleagues_iv1, "field 'item_colleagues_iv1'", ImageView.class);
  }

  /**
   * Overrides must call super. A second call finds target null and throws IllegalStateException.
   * target is cleared before the fields, so a repeat call fails right away.
   */
  @Override
  @CallSuper
  public void unbind() {
    ColleaguesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_colleaguesRv = null;
    target.item_colleaguesRv1 = null;
    target.text1111 = null;
    target.colleNameTv = null;
    target.item_colleagues_iv = null;
    target.pinl_layout = null;
    target.collRLayout = null;
    target.colleItemTv = null;
    target.flowLayout = null;
    target.item_collgaguesRv1 = null;
    target.tv_xian = null;
    target.go_pyq2 = null;
    target.go_pyq1 = null;
    target.go_pyq3 = null;
    target.zanlayout = null;
    target.item_pinglun = null;
    target.delPYQ = null;
    target.item_colleagues_iv1 = null;
  }
}
