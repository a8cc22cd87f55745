/*
 * Finds each annotated view of MineFragment under a given root view, assigns it to the matching
 * field, and clears those fields again on unbind. The constructor must run before the fragment
 * uses any of its sixteen bound fields. unbind works once: it drops the target reference, and a
 * second call throws.
 */
package com.allaria.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allaria.R;
import com.allaria.view.CircleImageView;

/**
 * Holds the fragment between binding and unbinding; null means the bindings were already cleared.
 */
public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing under the root or
    // the view has another type. A layout that drops one of these ids therefore fails at bind time
    // rather than later.
    target.minetext8 = Utils.findRequiredViewAsType(source, R.id.minetext8, "field 'minetext8'", TextView.class);
    target.minetext7 = Utils.findRequiredViewAsType(source, R.id.minetext7, "field 'minetext7'", TextView.class);
    target.minetext6 = Utils.findRequiredViewAsType(source, R.id.minetext6, "field 'minetext6'", TextView.class);
    target.minetext5 = Utils.findRequiredViewAsType(source, R.id.minetext5, "field 'minetext5'", TextView.class);
    target.minetext4 = Utils.findRequiredViewAsType(source, R.id.minetext4, "field 'minetext4'", TextView.class);
    target.minetext3 = Utils.findRequiredViewAsType(source, R.id.minetext3, "field 'minetext3'", TextView.class);
    target.minetext2 = Utils.findRequiredViewAsType(source, R.id.minetext2, "field 'minetext2'", TextView.class);
    target.minetext1 = Utils.findRequiredViewAsType(source, R.id.minetext1, "field 'minetext1'", TextView.class);
    target.Mine_Go_layout = Utils.findRequiredViewAsType(source, R.id.Mine_Go_layout, "field 'Mine_Go_layout'", LinearLayout.class);
    target.cirmineiv = Utils.findRequiredViewAsType(source, R.id.cirmineiv, "field 'cirmineiv'", CircleImageView.class);
    target.enterprise_evaluat = Utils.findRequiredViewAsType(source, R.id.enterprise_evaluat, "field 'enterprise_evaluat'", RelativeLayout.class);
    target.enterprise_evaluate345 = Utils.findRequiredViewAsType(source, R.id.enterprise_evaluate345, "field 'enterprise_evaluate345'", RelativeLayout.class);
    target.enterprise_evaluate1 = Utils.findRequiredViewAsType(source, R.id.enterprise_evaluate1, "field 'enterprise_evaluate1'", RelativeLayout.class);
    target.enterprise_evaluate2 = Utils.findRequiredViewAsType(source, R.id.enterprise_evaluate2, "field 'enterprise_evaluate2'", RelativeLayout.class);
    target.enterprise_evaluate3 = Utils.findRequiredViewAsType(source, R.id.enterprise_evaluate3, "field 'enterprise_evaluate3'", RelativeLayout.class);
    target.minelayout = Utils.findRequiredViewAsType(source, R.id.minelayout, "field 'minelayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A null target means unbind already ran, and the exception stops a second clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views of a hierarchy that has been torn
    // down.
    target.minetext8 = null;
    target.minetext7 = null;
    target.minetext6 = null;
    target.minetext5 = null;
    target.minetext4 = null;
    target.minetext3 = null;
    target.minetext2 = null;
    target.minetext1 = null;
    target.Mine_Go_layout = null;
    target.cirmineiv = null;
    target.enterprise_evaluat = null;
    target.enterprise_evaluate345 = null;
    target.enterprise_evaluate1 = null;
    target.enterprise_evaluate2 = null;
    target.enterprise_evaluate3 = null;
    target.minelayout = null;
  }
}
