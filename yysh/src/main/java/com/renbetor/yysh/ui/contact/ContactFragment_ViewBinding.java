/*
 * Wires the contact fragment's four row views to its fields and to one shared click handler, and
 * later undoes that. For each id the constructor finds the view, casts it to the field type, keeps
 * the view in a private field, and installs a debouncing listener that forwards to ContactOnclick.
 * unbind clears the fragment fields and removes each listener, so it relies on the constructor
 * having stored all four views. Only the two-argument constructor exists; it takes the fragment
 * and the root view to search.
 */
package com.renbetor.yysh.ui.contact;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class ContactFragment_ViewBinding implements Unbinder {
  private ContactFragment target;

  /**
   * Kept so unbind can detach the listeners, because the fragment's own fields are nulled before
   * that happens.
   */
  private View myFriendsLayoutView;
  private View phoneContactLayoutView;
  private View myGroupLayoutView;
  private View contactLayoutView;

  @UiThread
  public ContactFragment_ViewBinding(final ContactFragment target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are separate steps because the same view serves both the field and the
    // listener. A missing id or a wrong type throws with the quoted description.
    view = Utils.findRequiredView(source, R.id.my_friends_layout, "field 'my_friends_layout' and method 'ContactOnclick'");
    target.my_friends_layout = Utils.castView(view, R.id.my_friends_layout, "field 'my_friends_layout'", RelativeLayout.class);
    myFriendsLayoutView = view;
    // Debouncing drops a second click that arrives before the first has been handled, so a double
    // tap opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ContactOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_contact_layout, "field 'phone_contact_layout' and method 'ContactOnclick'");
    target.phone_contact_layout = Utils.castView(view, R.id.phone_contact_layout, "field 'phone_contact_layout'", RelativeLayout.class);
    phoneContactLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ContactOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_group_layout, "field 'my_group_layout' and method 'ContactOnclick'");
    target.my_group_layout = Utils.castView(view, R.id.my_group_layout, "field 'my_group_layout'", RelativeLayout.class);
    myGroupLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ContactOnclick(p0);
      }
    });
    // This row is a LinearLayout, unlike the three RelativeLayout rows, so it is cast to a
    // different class.
    view = Utils.findRequiredView(source, R.id.contact_layout, "field 'contact_layout' and method 'ContactOnclick'");
    target.contact_layout = Utils.castView(view, R.id.contact_layout, "field 'contact_layout'", LinearLayout.class);
    contactLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ContactOnclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactFragment target = this.target;
    // Clearing target before anything else makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.my_friends_layout = null;
    target.phone_contact_layout = null;
    target.my_group_layout = null;
    target.contact_layout = null;

    // Each anonymous listener captures the fragment, so it is removed to keep the views from
    // holding the fragment reachable.
    myFriendsLayoutView.setOnClickListener(null);
    myFriendsLayoutView = null;
    phoneContactLayoutView.setOnClickListener(null);
    phoneContactLayoutView = null;
    myGroupLayoutView.setOnClickListener(null);
    myGroupLayoutView = null;
    contactLayoutView.setOnClickListener(null);
    contactLayoutView = null;
  }
}
