/*
 * Binds the friend-detail activity's four display views to its fields, routes clicks on the
 * message and call rows to FriendDetailOnclick, and reverses both in unbind. The rows have no
 * fields on the activity, so their views are kept here only so their listeners can be removed
 * later.
 */
package com.renbetor.yysh.ui.contact;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;
import com.renbetor.yysh.view.CircleImageView;

public class MyFriendDetailActivity_ViewBinding implements Unbinder {
  private MyFriendDetailActivity target;

  private View sendMessageLayoutView;
  private View callLayoutView;

  @UiThread
  public MyFriendDetailActivity_ViewBinding(MyFriendDetailActivity target) {
    // Looks up views under the window's decor view, so the content view must be set first;
    // onCreate calls setContentView before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFriendDetailActivity_ViewBinding(final MyFriendDetailActivity target, View source) {
    this.target = target;

    View view;
    target.head_iv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'head_iv'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.team_tv = Utils.findRequiredViewAsType(source, R.id.team_tv, "field 'team_tv'", TextView.class);
    target.phone_tv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phone_tv'", TextView.class);
    // Only the click method refers to this id, so the view is found but not cast. A missing id
    // still throws.
    view = Utils.findRequiredView(source, R.id.send_message_layout, "method 'FriendDetailOnclick'");
    sendMessageLayoutView = view;
    // Debounced, so a rapid double tap opens the chat or the dialer once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.FriendDetailOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.call_layout, "method 'FriendDetailOnclick'");
    callLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.FriendDetailOnclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFriendDetailActivity target = this.target;
    // Fails on a second call because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head_iv = null;
    target.name = null;
    target.team_tv = null;
    target.phone_tv = null;

    // The listeners reach the activity through the captured target, so they are removed before the
    // view references are dropped.
    sendMessageLayoutView.setOnClickListener(null);
    sendMessageLayoutView = null;
    callLayoutView.setOnClickListener(null);
    callLayoutView = null;
  }
}
