/*
 * Looks up RecordsWorkActivity's two view fields by id and clears them on unbind. The one-argument
 * constructor searches the activity's decor view, so both ids must be somewhere in its content.
 * findRequiredViewAsType throws if an id is absent or its view has another type. unbind clears
 * target first, so a second call throws IllegalStateException.
 */
package com.renbetor.yysh.ui.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;
import com.welnoren.risenbsylib.ui.RisSwipeRefreshLayout;

public class RecordsWorkActivity_ViewBinding implements Unbinder {
  private RecordsWorkActivity target;

  @UiThread
  public RecordsWorkActivity_ViewBinding(RecordsWorkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordsWorkActivity_ViewBinding(RecordsWorkActivity target, View source) {
    this.target = target;

    target.records_rv = Utils.findRequiredViewAsType(source, R.id.records_rv, "field 'records_rv'", RecyclerView.class);
    target.risSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.risSwipeRefreshLayout, "field 'risSwipeRefreshLayout'", RisSwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordsWorkActivity target = this.target;
    // target is null only after an earlier unbind, so this makes a repeated call fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.records_rv = null;
    target.risSwipeRefreshLayout = null;
  }
}
