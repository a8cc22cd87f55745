/*
 * Finds the views of one MyMsgAdapter.MyMsgViewHolder row and stores them in the holder's fields,
 * then sets them back to null on unbind. Utils.findRequiredViewAsType looks each id up under
 * source and casts it, throwing if the view is missing or of another type; the quoted field name
 * only labels that error. Construction happens on the UI thread, and unbind may be called only
 * once per binding.
 */
package com.renbetor.yysh.adapter.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class MyMsgAdapter_ViewBinding implements Unbinder {
  private MyMsgAdapter.MyMsgViewHolder target;

  @UiThread
  public MyMsgAdapter_ViewBinding(MyMsgAdapter.MyMsgViewHolder target, View source) {
    this.target = target;

    // The field rvContent is filled from id bsns_job_item_icdrl, so the row layout must contain
    // that id.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.bsns_job_item_icdrl, "field 'rvContent'", RelativeLayout.class);
    target.msg_iv = Utils.findRequiredViewAsType(source, R.id.msg_iv, "field 'msg_iv'", ImageView.class);
    target.msg_tv = Utils.findRequiredViewAsType(source, R.id.msg_tv, "field 'msg_tv'", TextView.class);
    target.msg_content = Utils.findRequiredViewAsType(source, R.id.msg_content, "field 'msg_content'", TextView.class);
    target.msg_date = Utils.findRequiredViewAsType(source, R.id.msg_date, "field 'msg_date'", TextView.class);
    target.red_p = Utils.findRequiredViewAsType(source, R.id.red_p, "field 'red_p'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMsgAdapter.MyMsgViewHolder target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.msg_iv = null;
    target.msg_tv = null;
    target.msg_content = null;
    target.msg_date = null;
    target.red_p = null;
  }
}
