/*
 * Binds the title, back and web views of WorkManageActivity and clears them on unbind. Without a
 * root argument the window's decor view is searched, so the content view must already be set. The
 * webView field is read from the view with id sdkView.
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
import com.allaria.view.X5WebView;

public class WorkManageActivity_ViewBinding implements Unbinder {
  private WorkManageActivity target;

  @UiThread
  public WorkManageActivity_ViewBinding(WorkManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkManageActivity_ViewBinding(WorkManageActivity target, View source) {
    this.target = target;

    // Each view must exist under the root with the given type, or the lookup fails with an
    // exception.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.sdkView, "field 'webView'", X5WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkManageActivity target = this.target;
    // Only the first unbind succeeds; a second one throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
    target.webView = null;
  }
}
