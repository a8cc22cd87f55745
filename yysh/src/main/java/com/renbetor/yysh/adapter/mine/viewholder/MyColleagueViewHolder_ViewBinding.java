/*
 * Looks up the inner RecyclerView and the department title of a MyColleagueViewHolder row by id,
 * assigns them to the holder's fields, and clears both fields on unbind.
 */
package com.renbetor.yysh.adapter.mine.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class MyColleagueViewHolder_ViewBinding implements Unbinder {
  private MyColleagueViewHolder target;

  @UiThread
  public MyColleagueViewHolder_ViewBinding(MyColleagueViewHolder target, View source) {
    this.target = target;

    // The nested list must be a RecyclerView, otherwise findRequiredViewAsType fails with an error
    // naming colleagueNameRv.
    target.colleagueNameRv = Utils.findRequiredViewAsType(source, R.id.item_colleague_name_rv, "field 'colleagueNameRv'", RecyclerView.class);
    target.colleagueTv = Utils.findRequiredViewAsType(source, R.id.item_colleague_tv, "field 'colleagueTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyColleagueViewHolder target = this.target;
    if (target == null) {
      // Calling unbind twice throws, because target is already null after the first call.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.colleagueNameRv = null;
    target.colleagueTv = null;
  }
}
