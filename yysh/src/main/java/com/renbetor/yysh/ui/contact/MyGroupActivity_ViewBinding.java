/*
 * Binds the group screen's search field, icon, tab labels, tab underlines and list to the
 * activity's fields, and attaches a debounced click listener to each tab label that forwards to
 * groupOnclick. The tab labels serve both as fields and as click targets, so their views are also
 * stored here so unbind can remove the listeners. unbind nulls the activity fields and detaches
 * the listeners, and may run only once.
 */
package com.renbetor.yysh.ui.contact;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class MyGroupActivity_ViewBinding implements Unbinder {
  private MyGroupActivity target;

  private View myCreateTvView;
  private View myJoinTvView;

  @UiThread
  public MyGroupActivity_ViewBinding(MyGroupActivity target) {
    // Searches under the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyGroupActivity_ViewBinding(final MyGroupActivity target, View source) {
    this.target = target;

    View view;
    target.edit = Utils.findRequiredViewAsType(source, R.id.myColleague_et, "field 'edit'", EditText.class);
    target.search_iv = Utils.findRequiredViewAsType(source, R.id.share_my_colleague_iv, "field 'search_iv'", ImageView.class);
    // Found once and used twice: cast for the my_create_tv field and given the click listener.
    view = Utils.findRequiredView(source, R.id.my_create_tv, "field 'my_create_tv' and method 'groupOnclick'");
    target.my_create_tv = Utils.castView(view, R.id.my_create_tv, "field 'my_create_tv'", TextView.class);
    myCreateTvView = view;
    // Debouncing keeps a fast double tap from calling groupOnclick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.groupOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_join_tv, "field 'my_join_tv' and method 'groupOnclick'");
    target.my_join_tv = Utils.castView(view, R.id.my_join_tv, "field 'my_join_tv'", TextView.class);
    myJoinTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.groupOnclick(p0);
      }
    });
    // The underline fields are declared as plain View, so no cast is needed; findRequiredView
    // still throws if the id is missing.
    target.my_create_line = Utils.findRequiredView(source, R.id.my_create_line, "field 'my_create_line'");
    target.my_join_line = Utils.findRequiredView(source, R.id.my_join_line, "field 'my_join_line'");
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGroupActivity target = this.target;
    // A second call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit = null;
    target.search_iv = null;
    target.my_create_tv = null;
    target.my_join_tv = null;
    target.my_create_line = null;
    target.my_join_line = null;
    target.listView = null;

    // The listeners capture the activity, so they are cleared to stop the labels from keeping it
    // reachable.
    myCreateTvView.setOnClickListener(null);
    myCreateTvView = null;
    myJoinTvView.setOnClickListener(null);
    myJoinTvView = null;
  }
}
