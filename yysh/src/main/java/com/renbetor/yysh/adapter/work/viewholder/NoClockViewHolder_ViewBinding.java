/*
 * Connects a NoClockViewHolder to its layout: three TextViews are bound and taps on commit_tv call
 * the holder's no-argument commit method. The field commit and the method commit share a name but
 * are different members. unbind clears fields and listener once; calling it twice throws.
 */
package com.renbetor.yysh.adapter.work.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class NoClockViewHolder_ViewBinding implements Unbinder {
  private NoClockViewHolder target;

  private View commitTvView;

  @UiThread
  public NoClockViewHolder_ViewBinding(final NoClockViewHolder target, View source) {
    this.target = target;

    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    // The commit field is bound to R.id.commit_tv, the same view that later gets the click
    // listener.
    target.commit = Utils.findRequiredViewAsType(source, R.id.commit_tv, "field 'commit'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.commit_tv, "method 'commit'");
    commitTvView = view;
    // The debounced listener ignores repeat taps until it re-enables itself, so one quick double
    // tap triggers commit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoClockViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name_tv = null;
    target.time = null;
    target.commit = null;

    // The listener is cleared here because it captures target; without this a tap after unbind
    // would reach a holder with null fields.
    commitTvView.setOnClickListener(null);
    commitTvView = null;
  }
}
