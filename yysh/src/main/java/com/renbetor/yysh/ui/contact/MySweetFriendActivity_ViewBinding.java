/*
 * Butterknife Unbinder for MySweetFriendActivity. It binds the search field, the search icon and
 * the list by id, and clears them in unbind. It attaches no listeners.
 */
package com.renbetor.yysh.ui.contact;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class MySweetFriendActivity_ViewBinding implements Unbinder {
  private MySweetFriendActivity target;

  @UiThread
  public MySweetFriendActivity_ViewBinding(MySweetFriendActivity target) {
    // Uses the window's decor view as the search root, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySweetFriendActivity_ViewBinding(MySweetFriendActivity target, View source) {
    this.target = target;

    // Throws, naming the field, if a required id is missing or the view has another type.
    target.edit = Utils.findRequiredViewAsType(source, R.id.myColleague_et, "field 'edit'", EditText.class);
    target.search_iv = Utils.findRequiredViewAsType(source, R.id.share_my_colleague_iv, "field 'search_iv'", ImageView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySweetFriendActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit = null;
    target.search_iv = null;
    target.listView = null;
  }
}
