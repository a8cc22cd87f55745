/*
 * Binds the views of VisitActivity's layout to its fields by id and releases them on unbind, in
 * the same way the VisitActivity1 binding in this package does. Several fields here (lxname,
 * lxname11, lxnam2, lxname5, editText11 and editText12) are bound as ContainsEmojiEditText rather
 * than TextView, so VisitActivity must declare them with that type or a supertype of it.
 */
package com.allaria.ui.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allaria.R;
import com.allaria.view.ContainsEmojiEditText;

public class VisitActivity_ViewBinding implements Unbinder {
  private VisitActivity target;

  @UiThread
  public VisitActivity_ViewBinding(VisitActivity target) {
    // Roots the lookups at the decor view, which holds the layout only after the activity has set
    // its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitActivity_ViewBinding(VisitActivity target, View source) {
    this.target = target;

    // Each lookup checks both that the view exists and its class. Renaming an id or changing a
    // view's type in the layout therefore fails here, when the activity binds, rather than later
    // when the field is used.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.rightText, "field 'rightText'", TextView.class);
    target.enterprise_eva4 = Utils.findRequiredViewAsType(source, R.id.enterprise_eva4, "field 'enterprise_eva4'", RelativeLayout.class);
    target.lxname4 = Utils.findRequiredViewAsType(source, R.id.lxname4, "field 'lxname4'", TextView.class);
    target.checkOutTv = Utils.findRequiredViewAsType(source, R.id.checkOutTv, "field 'checkOutTv'", TextView.class);
    target.lxname123 = Utils.findRequiredViewAsType(source, R.id.lxname123, "field 'lxname123'", TextView.class);
    target.lxname11 = Utils.findRequiredViewAsType(source, R.id.lxname11, "field 'lxname11'", ContainsEmojiEditText.class);
    target.lxname = Utils.findRequiredViewAsType(source, R.id.lxname, "field 'lxname'", ContainsEmojiEditText.class);
    target.lxnam2 = Utils.findRequiredViewAsType(source, R.id.lxnam2, "field 'lxnam2'", ContainsEmojiEditText.class);
    target.lxname5 = Utils.findRequiredViewAsType(source, R.id.lxname5, "field 'lxname5'", ContainsEmojiEditText.class);
    target.editText11 = Utils.findRequiredViewAsType(source, R.id.editText11, "field 'editText11'", ContainsEmojiEditText.class);
    target.editText12 = Utils.findRequiredViewAsType(source, R.id.editText12, "field 'editText12'", ContainsEmojiEditText.class);
    target.visitGoTv = Utils.findRequiredViewAsType(source, R.id.visitGoTv, "field 'visitGoTv'", TextView.class);
    target.ddddlayout = Utils.findRequiredViewAsType(source, R.id.ddddlayout, "field 'ddddlayout'", RelativeLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitActivity target = this.target;
    // target is set to null before anything else, so a second unbind throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so adding a binding means adding a line
    // in both places.
    target.title = null;
    target.back = null;
    target.rightText = null;
    target.enterprise_eva4 = null;
    target.lxname4 = null;
    target.checkOutTv = null;
    target.lxname123 = null;
    target.lxname11 = null;
    target.lxname = null;
    target.lxnam2 = null;
    target.lxname5 = null;
    target.editText11 = null;
    target.editText12 = null;
    target.visitGoTv = null;
    target.ddddlayout = null;
    target.imageView = null;
  }
}
