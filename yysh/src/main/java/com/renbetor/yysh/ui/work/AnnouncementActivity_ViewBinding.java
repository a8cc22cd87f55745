/*
 * Binds the three announcement text views of an AnnouncementActivity to its fields by resource id
 * and clears them again on unbind. The one-argument constructor searches the activity's decor
 * view, and unbind throws if the bindings were already cleared.
 */
package com.renbetor.yysh.ui.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class AnnouncementActivity_ViewBinding implements Unbinder {
  private AnnouncementActivity target;

  @UiThread
  public AnnouncementActivity_ViewBinding(AnnouncementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnnouncementActivity_ViewBinding(AnnouncementActivity target, View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, raises an error naming the field.
    target.announaty_title = Utils.findRequiredViewAsType(source, R.id.announaty_title, "field 'announaty_title'", TextView.class);
    target.announaty_content = Utils.findRequiredViewAsType(source, R.id.announaty_content, "field 'announaty_content'", TextView.class);
    target.announaty_time = Utils.findRequiredViewAsType(source, R.id.announaty_time, "field 'announaty_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnnouncementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.announaty_title = null;
    target.announaty_content = null;
    target.announaty_time = null;
  }
}
