/*
 * Looks up the two views of MyCardVolumeActivity by id and assigns them to its fields, then clears
 * them again on unbind. The one-argument constructor searches the activity's window decor view,
 * and findRequiredViewAsType fails if a view is missing or has another type.
 */
package com.renbetor.yysh.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;
import com.welnoren.risenbsylib.ui.RisSwipeRefreshLayout;

public class MyCardVolumeActivity_ViewBinding implements Unbinder {
  private MyCardVolumeActivity target;

  @UiThread
  public MyCardVolumeActivity_ViewBinding(MyCardVolumeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCardVolumeActivity_ViewBinding(MyCardVolumeActivity target, View source) {
    this.target = target;

    target.risSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.risSwipeRefreshLayout, "field 'risSwipeRefreshLayout'", RisSwipeRefreshLayout.class);
    target.my_card_rv = Utils.findRequiredViewAsType(source, R.id.my_card_rv, "field 'my_card_rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCardVolumeActivity target = this.target;
    // Because the first unbind sets target to null, a second call throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.risSwipeRefreshLayout = null;
    target.my_card_rv = null;
  }
}
