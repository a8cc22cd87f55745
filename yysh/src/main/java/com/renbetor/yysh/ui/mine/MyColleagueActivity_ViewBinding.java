/*
 * Assigns MyColleagueActivity's RecyclerView, EditText and share ImageView from the given root
 * view, looked up by id and checked by type, and sets them back to null in unbind. The
 * single-argument constructor uses the activity's window decor view as that root.
 */
package com.renbetor.yysh.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class MyColleagueActivity_ViewBinding implements Unbinder {
  private MyColleagueActivity target;

  @UiThread
  public MyColleagueActivity_ViewBinding(MyColleagueActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyColleagueActivity_ViewBinding(MyColleagueActivity target, View source) {
    this.target = target;

    target.myColleagueRv = Utils.findRequiredViewAsType(source, R.id.my_colleague_rv, "field 'myColleagueRv'", RecyclerView.class);
    target.myColleagueEt = Utils.findRequiredViewAsType(source, R.id.myColleague_et, "field 'myColleagueEt'", EditText.class);
    target.shareMyIv = Utils.findRequiredViewAsType(source, R.id.share_my_colleague_iv, "field 'shareMyIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyColleagueActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myColleagueRv = null;
    target.myColleagueEt = null;
    target.shareMyIv = null;
  }
}
