/*
 * Looks up the four views of a MyColleagueNameViewHolder row by id, stores them in the holder's
 * fields, and clears them again on unbind.
 */
package com.renbetor.yysh.adapter.mine.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;
import com.renbetor.yysh.view.CircleImageView;

public class MyColleagueNameViewHolder_ViewBinding implements Unbinder {
  private MyColleagueNameViewHolder target;

  @UiThread
  public MyColleagueNameViewHolder_ViewBinding(MyColleagueNameViewHolder target, View source) {
    this.target = target;

    // The field nameTv is bound to the id colleague_name_tv, and any error text uses the field
    // name, not the id.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.colleague_name_tv, "field 'nameTv'", TextView.class);
    target.emMobile = Utils.findRequiredViewAsType(source, R.id.emMobile, "field 'emMobile'", TextView.class);
    target.callUpIv = Utils.findRequiredViewAsType(source, R.id.call_up_iv, "field 'callUpIv'", ImageView.class);
    // colleague_iv must be a CircleImageView. findRequiredViewAsType fails if the view is missing
    // or of another type.
    target.colleagueIv = Utils.findRequiredViewAsType(source, R.id.colleague_iv, "field 'colleagueIv'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyColleagueNameViewHolder target = this.target;
    if (target == null) {
      // unbind can succeed only once, since it sets target to null before clearing the fields.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.nameTv = null;
    target.emMobile = null;
    target.callUpIv = null;
    target.colleagueIv = null;
  }
}
