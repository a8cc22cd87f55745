/*
 * Connects the views of the seal request form to fields of TheSealGoactivity, the screen that
 * TheSealMainActivity1 opens for a new request. Construction finds, casts and assigns every view;
 * unbind sets each of those fields back to null and refuses to run twice.
 */
package com.allaria.ui.work.theseal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allaria.R;

public class TheSealGoactivity_ViewBinding implements Unbinder {
  private TheSealGoactivity target;

  @UiThread
  public TheSealGoactivity_ViewBinding(TheSealGoactivity target) {
    // Form used for an activity: the decor view is the search root, so it must be called after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TheSealGoactivity_ViewBinding(TheSealGoactivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws IllegalStateException naming the field, so the
    // layout and these fields must change together.
    target.zhidingLayout = Utils.findRequiredViewAsType(source, R.id.zhidingLayout, "field 'zhidingLayout'", RelativeLayout.class);
    target.zhidingTv = Utils.findRequiredViewAsType(source, R.id.zhidingTv, "field 'zhidingTv'", TextView.class);
    // QjEt77 and QjEt88 are typed as TextView here, while QjEt below is read as an EditText into
    // sealsyEt.
    target.QjEt77 = Utils.findRequiredViewAsType(source, R.id.QjEt77, "field 'QjEt77'", TextView.class);
    target.QjEt88 = Utils.findRequiredViewAsType(source, R.id.QjEt88, "field 'QjEt88'", TextView.class);
    target.SealRelayout1 = Utils.findRequiredViewAsType(source, R.id.SealRelayout1, "field 'SealRelayout1'", RelativeLayout.class);
    target.SealRelayout = Utils.findRequiredViewAsType(source, R.id.SealRelayout, "field 'SealRelayout'", RelativeLayout.class);
    target.sealsyEt = Utils.findRequiredViewAsType(source, R.id.QjEt, "field 'sealsyEt'", EditText.class);
    target.BzEt = Utils.findRequiredViewAsType(source, R.id.BzEt, "field 'BzEt'", EditText.class);
    target.yesTv = Utils.findRequiredViewAsType(source, R.id.yesTv, "field 'yesTv'", TextView.class);
    target.noTv = Utils.findRequiredViewAsType(source, R.id.noTv, "field 'noTv'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TheSealGoactivity target = this.target;
    // A null target means unbind already ran, so a repeated call fails loudly instead of going
    // unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zhidingLayout = null;
    target.zhidingTv = null;
    target.QjEt77 = null;
    target.QjEt88 = null;
    target.SealRelayout1 = null;
    target.SealRelayout = null;
    target.sealsyEt = null;
    target.BzEt = null;
    target.yesTv = null;
    target.noTv = null;
    target.title = null;
    target.back = null;
  }
}
