/*
 * Connects MineDetailsActivity's view fields to views in its layout and later clears them. The
 * constructor looks up each id under the given root, checks the view's type, and assigns the view
 * to the matching field of the target; unbind sets the same fields back to null and drops the
 * target reference. The fields are usable only between construction and unbind, and unbind works
 * once per instance.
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
import com.allaria.view.ContainsEmojiEditText;

public class MineDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the binding as already cleared.
   */
  private MineDetailsActivity target;

  @UiThread
  public MineDetailsActivity_ViewBinding(MineDetailsActivity target) {
    // Uses the window's decor view as the root so each id is searched in the whole activity
    // hierarchy; setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineDetailsActivity_ViewBinding(MineDetailsActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing or the view has another
    // type, and the quoted field name appears in that error.
    target.enterprise_eva2 = Utils.findRequiredViewAsType(source, R.id.enterprise_eva2, "field 'enterprise_eva2'", RelativeLayout.class);
    target.lxname3 = Utils.findRequiredViewAsType(source, R.id.lxname3, "field 'lxname3'", TextView.class);
    target.mineciv = Utils.findRequiredViewAsType(source, R.id.mineciv, "field 'mineciv'", CircleImageView.class);
    target.enterprise_eva4 = Utils.findRequiredViewAsType(source, R.id.enterprise_eva4, "field 'enterprise_eva4'", RelativeLayout.class);
    target.lxname4 = Utils.findRequiredViewAsType(source, R.id.lxname4, "field 'lxname4'", TextView.class);
    target.lxname = Utils.findRequiredViewAsType(source, R.id.lxname, "field 'lxname'", TextView.class);
    target.lxnam2 = Utils.findRequiredViewAsType(source, R.id.lxnam2, "field 'lxnam2'", TextView.class);
    target.lxname11 = Utils.findRequiredViewAsType(source, R.id.lxname11, "field 'lxname11'", ContainsEmojiEditText.class);
    target.lxname5 = Utils.findRequiredViewAsType(source, R.id.lxname5, "field 'lxname5'", ContainsEmojiEditText.class);
    target.DsendTv = Utils.findRequiredViewAsType(source, R.id.DsendTv, "field 'DsendTv'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineDetailsActivity target = this.target;
    // A second call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the activity from holding its views after unbinding; fields added
    // to the constructor need a matching line here.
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
