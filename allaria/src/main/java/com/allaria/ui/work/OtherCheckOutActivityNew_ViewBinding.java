/*
 * Binds OtherCheckOutActivityNew to its layout. The two-argument constructor finds four views by
 * id and stores each one in the activity field of the same name. unbind later sets those same
 * fields back to null. The activity is kept in target between the two calls, so bindings can be
 * cleared only once per instance.
 */
package com.allaria.ui.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allaria.R;

public class OtherCheckOutActivityNew_ViewBinding implements Unbinder {
  private OtherCheckOutActivityNew target;

  @UiThread
  public OtherCheckOutActivityNew_ViewBinding(OtherCheckOutActivityNew target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs; otherwise the lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherCheckOutActivityNew_ViewBinding(OtherCheckOutActivityNew target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the named class.
    // The quoted text names the field in that error message.
    target.qdlayout = Utils.findRequiredViewAsType(source, R.id.qdlayout, "field 'qdlayout'", RelativeLayout.class);
    target.bflayout = Utils.findRequiredViewAsType(source, R.id.bflayout, "field 'bflayout'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherCheckOutActivityNew target = this.target;
    // Nulling target first means a second unbind call reaches this check and throws instead of
    // silently repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qdlayout = null;
    target.bflayout = null;
    target.title = null;
    target.back = null;
  }
}
