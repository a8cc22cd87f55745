/*
 * Assigns AddJurisdictionActivity's six view fields from the views with matching ids and sets them
 * back to null on unbind. Each lookup requires the id to exist and the view to have the expected
 * class: two RelativeLayouts, three TextViews and one LinearLayout. Otherwise an exception is
 * thrown.
 */
package com.renbetor.yysh.ui.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class AddJurisdictionActivity_ViewBinding implements Unbinder {
  private AddJurisdictionActivity target;

  @UiThread
  public AddJurisdictionActivity_ViewBinding(AddJurisdictionActivity target) {
    // The decor view makes the search cover the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddJurisdictionActivity_ViewBinding(AddJurisdictionActivity target, View source) {
    this.target = target;

    target.Add_layout = Utils.findRequiredViewAsType(source, R.id.Add_layout, "field 'Add_layout'", RelativeLayout.class);
    target.my_add_tv = Utils.findRequiredViewAsType(source, R.id.my_add_tv, "field 'my_add_tv'", TextView.class);
    target.add_sure_tv = Utils.findRequiredViewAsType(source, R.id.add_sure_tv, "field 'add_sure_tv'", TextView.class);
    target.back_layout = Utils.findRequiredViewAsType(source, R.id.back_layout, "field 'back_layout'", LinearLayout.class);
    target.my_add_tv1 = Utils.findRequiredViewAsType(source, R.id.my_add_tv1, "field 'my_add_tv1'", TextView.class);
    target.company_layout = Utils.findRequiredViewAsType(source, R.id.company_layout, "field 'company_layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddJurisdictionActivity target = this.target;
    // Because target is cleared first, any later unbind call fails here, so the fields are
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the view references after unbind stops the activity from holding on to detached
    // views.
    target.Add_layout = null;
    target.my_add_tv = null;
    target.add_sure_tv = null;
    target.back_layout = null;
    target.my_add_tv1 = null;
    target.company_layout = null;
  }
}
