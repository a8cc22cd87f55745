/*
 * Attaches views of MainActivity1's layout (relative-layout containers, images, labels, an
 * unread-count label and a content area) to the activity's fields through ButterKnife lookups, and
 * detaches them again in unbind. The one-argument constructor searches the window's decor view,
 * and the two-argument form does every lookup in one pass. unbind is allowed once after
 * construction and leaves target null.
 */
package com.renbetor.yysh.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class MainActivity1_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is non-null from construction until unbind, and clearing it is what
   * makes a second unbind fail.
   */
  private MainActivity1 target;

  @UiThread
  public MainActivity1_ViewBinding(MainActivity1 target) {
    // Searches the whole window, so the activity's content view must already be set; otherwise the
    // required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity1_ViewBinding(MainActivity1 target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException, quoting the field description, when the
    // id is absent or the view is not of the given class. A layout that drops one of these ids
    // therefore fails here, not later with a null field.
    target.rlOne = Utils.findRequiredViewAsType(source, R.id.rlOne, "field 'rlOne'", RelativeLayout.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tvOne, "field 'tvOne'", TextView.class);
    target.rlMine = Utils.findRequiredViewAsType(source, R.id.rlMine, "field 'rlMine'", RelativeLayout.class);
    // Field and id names differ here (oneIv from main_One_iv), as they do for mineIv and tvWork;
    // renaming a layout id means changing the id argument, not the field.
    target.oneIv = Utils.findRequiredViewAsType(source, R.id.main_One_iv, "field 'oneIv'", ImageView.class);
    target.tvMine = Utils.findRequiredViewAsType(source, R.id.tvMine, "field 'tvMine'", TextView.class);
    target.rWork = Utils.findRequiredViewAsType(source, R.id.rWork, "field 'rWork'", RelativeLayout.class);
    target.mineIv = Utils.findRequiredViewAsType(source, R.id.main_mine_iv, "field 'mineIv'", ImageView.class);
    target.ivWork = Utils.findRequiredViewAsType(source, R.id.ivWork, "field 'ivWork'", ImageView.class);
    target.tvWork = Utils.findRequiredViewAsType(source, R.id.tvWork1, "field 'tvWork'", TextView.class);
    target.message_rlayout = Utils.findRequiredViewAsType(source, R.id.message_rlayout, "field 'message_rlayout'", RelativeLayout.class);
    target.message_iv = Utils.findRequiredViewAsType(source, R.id.message_iv, "field 'message_iv'", ImageView.class);
    target.message_tv = Utils.findRequiredViewAsType(source, R.id.message_tv, "field 'message_tv'", TextView.class);
    target.unreadLabel = Utils.findRequiredViewAsType(source, R.id.unread_msg_number, "field 'unreadLabel'", TextView.class);
    target.contact_ralyout = Utils.findRequiredViewAsType(source, R.id.contact_ralyout, "field 'contact_ralyout'", RelativeLayout.class);
    target.contact_iv = Utils.findRequiredViewAsType(source, R.id.contact_iv, "field 'contact_iv'", ImageView.class);
    target.contact_tv = Utils.findRequiredViewAsType(source, R.id.contact_tv, "field 'contact_tv'", TextView.class);
    target.rlContent1 = Utils.findRequiredViewAsType(source, R.id.rlContent1, "field 'rlContent1'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity1 target = this.target;
    // Reading target into a local and clearing it first means a second unbind throws instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be collected even while the activity object is
    // still alive.
    target.rlOne = null;
    target.tvOne = null;
    target.rlMine = null;
    target.oneIv = null;
    target.tvMine = null;
    target.rWork = null;
    target.mineIv = null;
    target.ivWork = null;
    target.tvWork = null;
    target.message_rlayout = null;
    target.message_iv = null;
    target.message_tv = null;
    target.unreadLabel = null;
    target.contact_ralyout = null;
    target.contact_iv = null;
    target.contact_tv = null;
    target.rlContent1 = null;
  }
}
