/*
 * Connects VisitActivity1's view fields to the layout views with matching ids and clears them
 * again on unbind. VisitActivity1 relies on this class when it calls ButterKnife.bind(this).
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

public class VisitActivity1_ViewBinding implements Unbinder {
  private VisitActivity1 target;

  @UiThread
  public VisitActivity1_ViewBinding(VisitActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitActivity1_ViewBinding(VisitActivity1 target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is missing or the view is not of the stated class, and
    // the quoted field name goes into that failure message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.Image_view = Utils.findRequiredViewAsType(source, R.id.Image_view, "field 'Image_view'", ImageView.class);
    target.lxname123 = Utils.findRequiredViewAsType(source, R.id.lxname123, "field 'lxname123'", TextView.class);
    target.lxname = Utils.findRequiredViewAsType(source, R.id.lxname, "field 'lxname'", TextView.class);
    target.lxname11 = Utils.findRequiredViewAsType(source, R.id.lxname11, "field 'lxname11'", TextView.class);
    target.lxnam2 = Utils.findRequiredViewAsType(source, R.id.lxnam2, "field 'lxnam2'", TextView.class);
    target.lxname5 = Utils.findRequiredViewAsType(source, R.id.lxname5, "field 'lxname5'", TextView.class);
    target.lxname4 = Utils.findRequiredViewAsType(source, R.id.lxname4, "field 'lxname4'", TextView.class);
    target.vibf1 = Utils.findRequiredViewAsType(source, R.id.vibf1, "field 'vibf1'", TextView.class);
    target.vibf2 = Utils.findRequiredViewAsType(source, R.id.vibf2, "field 'vibf2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local and nulls the field first, so a second call throws instead of
    // clearing again. Nulling each field then drops the activity's references to the views.
    VisitActivity1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
    target.Image_view = null;
    target.lxname123 = null;
    target.lxname = null;
    target.lxname11 = null;
    target.lxnam2 = null;
    target.lxname5 = null;
    target.lxname4 = null;
    target.vibf1 = null;
    target.vibf2 = null;
  }
}
