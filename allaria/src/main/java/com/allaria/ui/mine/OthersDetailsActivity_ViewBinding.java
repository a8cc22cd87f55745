/*
 * Finds OthersDetailsActivity's twelve annotated views under a root view, assigns them to their
 * fields, and nulls them again on unbind. The one-argument constructor searches the window's decor
 * view, so the activity's content view must be set before it runs. After unbind the target
 * reference is gone, and calling unbind again throws.
 */
package com.allaria.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allaria.R;
import com.allaria.view.CircleImageView;

public class OthersDetailsActivity_ViewBinding implements Unbinder {
  private OthersDetailsActivity target;

  @UiThread
  public OthersDetailsActivity_ViewBinding(OthersDetailsActivity target) {
    // Delegates to the two-argument constructor with the decor view as root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OthersDetailsActivity_ViewBinding(OthersDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when its id is absent or the view has a different
    // type. Binding therefore stops at the first missing view, and later fields are not assigned.
    target.enterprise_eva2 = Utils.findRequiredViewAsType(source, R.id.enterprise_eva2, "field 'enterprise_eva2'", RelativeLayout.class);
    target.lxname3 = Utils.findRequiredViewAsType(source, R.id.lxname3, "field 'lxname3'", TextView.class);
    target.mineciv = Utils.findRequiredViewAsType(source, R.id.mineciv, "field 'mineciv'", CircleImageView.class);
    target.enterprise_eva4 = Utils.findRequiredViewAsType(source, R.id.enterprise_eva4, "field 'enterprise_eva4'", RelativeLayout.class);
    target.lxname4 = Utils.findRequiredViewAsType(source, R.id.lxname4, "field 'lxname4'", TextView.class);
    target.lxname = Utils.findRequiredViewAsType(source, R.id.lxname, "field 'lxname'", TextView.class);
    target.lxnam2 = Utils.findRequiredViewAsType(source, R.id.lxnam2, "field 'lxnam2'", TextView.class);
    target.lxname11 = Utils.findRequiredViewAsType(source, R.id.lxname11, "field 'lxname11'", TextView.class);
    target.lxname5 = Utils.findRequiredViewAsType(source, R.id.lxname5, "field 'lxname5'", TextView.class);
    target.DsendTv = Utils.findRequiredViewAsType(source, R.id.DsendTv, "field 'DsendTv'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OthersDetailsActivity target = this.target;
    // A null target means unbind already ran, and this exception stops a second clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the twelve views so the activity no longer references them after unbinding.
    target.enterprise_eva2 = null;
    target.lxname3 = null;
    target.mineciv = null;
    target.enterprise_eva4 = null;
    target.lxname4 = null;
    target.lxname = null;
    target.lxnam2 = null;
    target.lxname11 = null;
    target.lxname5 = null;
    target.DsendTv = null;
    target.back = null;
    target.title = null;
  }
}
