/*
 * Finds MineSettingActivity's seven annotated views under a root view, assigns them to their
 * fields, and nulls them on unbind. The one-argument constructor uses the window's decor view as
 * the root, so the content view must already be set. unbind works once; a second call throws.
 */
package com.allaria.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allaria.R;

public class MineSettingActivity_ViewBinding implements Unbinder {
  private MineSettingActivity target;

  @UiThread
  public MineSettingActivity_ViewBinding(MineSettingActivity target) {
    // Uses the whole window's decor view as the search root, which holds the content set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineSettingActivity_ViewBinding(MineSettingActivity target, View source) {
    this.target = target;

    // Throws, naming the field, when an id is missing or the view has another type, so a layout
    // without one of these ids fails at bind time.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.tuichuTv = Utils.findRequiredViewAsType(source, R.id.tuichuTv, "field 'tuichuTv'", TextView.class);
    target.notify_password111 = Utils.findRequiredViewAsType(source, R.id.notify_password111, "field 'notify_password111'", RelativeLayout.class);
    target.yjsend = Utils.findRequiredViewAsType(source, R.id.yjsend, "field 'yjsend'", TextView.class);
    target.lxname6 = Utils.findRequiredViewAsType(source, R.id.lxname6, "field 'lxname6'", EditText.class);
    target.tuichuTv11 = Utils.findRequiredViewAsType(source, R.id.tuichuTv11, "field 'tuichuTv11'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineSettingActivity target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
    target.tuichuTv = null;
    target.notify_password111 = null;
    target.yjsend = null;
    target.lxname6 = null;
    target.tuichuTv11 = null;
  }
}
