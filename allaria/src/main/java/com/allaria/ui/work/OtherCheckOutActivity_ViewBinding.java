/*
 * Binds OtherCheckOutActivity to its layout. The constructor looks up the list, the
 * pull-to-refresh container, the title, the back button and the right-hand text, and writes each
 * into the activity's matching field. unbind nulls the same five fields and drops its reference to
 * the activity, so it can succeed only once.
 */
package com.allaria.ui.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.allaria.R;

public class OtherCheckOutActivity_ViewBinding implements Unbinder {
  private OtherCheckOutActivity target;

  @UiThread
  public OtherCheckOutActivity_ViewBinding(OtherCheckOutActivity target) {
    // Searches from the window's decor view, so this has to be created after the activity's layout
    // is in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherCheckOutActivity_ViewBinding(OtherCheckOutActivity target, View source) {
    this.target = target;

    target.otherCheckRv = Utils.findRequiredViewAsType(source, R.id.otherCheckRv, "field 'otherCheckRv'", RecyclerView.class);
    // The field pullToRefreshLayout is filled from the id activity_main1, not from an id of the
    // same name. Renaming either side must keep this pairing.
    target.pullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_main1, "field 'pullToRefreshLayout'", PullToRefreshLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.rightText, "field 'rightText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherCheckOutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeated unbind throw at the check above.
    this.target = null;

    target.otherCheckRv = null;
    target.pullToRefreshLayout = null;
    target.title = null;
    target.back = null;
    target.rightText = null;
  }
}
