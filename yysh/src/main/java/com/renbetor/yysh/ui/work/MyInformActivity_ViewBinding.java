/*
 * ButterKnife binding for MyInformActivity. The constructor finds the six tab views in the given
 * root, the decor view by default, and stores them in the activity's fields; unbind clears those
 * fields. No click listeners are set here, because the activity registers them itself in
 * setOnClick.
 */
package com.renbetor.yysh.ui.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class MyInformActivity_ViewBinding implements Unbinder {
  private MyInformActivity target;

  @UiThread
  public MyInformActivity_ViewBinding(MyInformActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInformActivity_ViewBinding(MyInformActivity target, View source) {
    this.target = target;

    target.newestLayout = Utils.findRequiredViewAsType(source, R.id.inform_newest_layout, "field 'newestLayout'", RelativeLayout.class);
    target.newswstTv = Utils.findRequiredViewAsType(source, R.id.inform_newest_tv, "field 'newswstTv'", TextView.class);
    target.newswstIv = Utils.findRequiredViewAsType(source, R.id.inform_newest_iv, "field 'newswstIv'", ImageView.class);
    target.readLayout = Utils.findRequiredViewAsType(source, R.id.inform_read_layout, "field 'readLayout'", RelativeLayout.class);
    // Each id must exist in the layout with the listed type, or the lookup fails and names the
    // field in its message.
    target.informReadTv = Utils.findRequiredViewAsType(source, R.id.infrom_read_tv, "field 'informReadTv'", TextView.class);
    target.infromReadIv = Utils.findRequiredViewAsType(source, R.id.inform_read_iv, "field 'infromReadIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInformActivity target = this.target;
    // Unbinding twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newestLayout = null;
    target.newswstTv = null;
    target.newswstIv = null;
    target.readLayout = null;
    target.informReadTv = null;
    target.infromReadIv = null;
  }
}
