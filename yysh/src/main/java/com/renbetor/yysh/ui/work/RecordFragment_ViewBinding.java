/*
 * Binds RecordFragment's map, department row, date text and row, and record list by id from an
 * inflated view, and routes clicks on the date text, the date row and the department row to the
 * fragment's onclick. The constructor fills the fragment's fields and keeps each clickable view,
 * so that unbind can later null those fields and detach exactly those listeners. unbind may run
 * only once.
 */
package com.renbetor.yysh.ui.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.baidu.mapapi.map.TextureMapView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class RecordFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the binding as already spent.
   */
  private RecordFragment target;

  private View dateTvView;
  private View dateTvLayoutView;
  private View depLayoutView;

  @UiThread
  public RecordFragment_ViewBinding(final RecordFragment target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type makes the library throw,
    // naming the field in the message. The field mMapView is found under id mMapViews.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mMapViews, "field 'mMapView'", TextureMapView.class);
    target.dep_layout = Utils.findRequiredViewAsType(source, R.id.dep_layout, "field 'dep_layout'", RelativeLayout.class);
    target.dep_tv = Utils.findRequiredViewAsType(source, R.id.dep_tv, "field 'dep_tv'", TextView.class);
    target.date_tv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'date_tv'", TextView.class);
    target.date_tv_layout = Utils.findRequiredViewAsType(source, R.id.date_tv_layout, "field 'date_tv_layout'", RelativeLayout.class);
    target.record_rv = Utils.findRequiredViewAsType(source, R.id.record_rv, "field 'record_rv'", RecyclerView.class);
    View view;
    // date_tv is bound both as a field and as a click source; the same view object is also kept in
    // dateTvView.
    view = Utils.findRequiredView(source, R.id.date_tv, "method 'onclick'");
    dateTvView = view;
    // The debouncing listener drops further clicks until the current one has been passed on, so a
    // quick double tap reaches onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.date_tv_layout, "method 'onclick'");
    dateTvLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dep_layout, "method 'onclick'");
    depLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordFragment target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.dep_layout = null;
    target.dep_tv = null;
    target.date_tv = null;
    target.date_tv_layout = null;
    target.record_rv = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // anonymous listeners that reference the fragment.
    dateTvView.setOnClickListener(null);
    dateTvView = null;
    dateTvLayoutView.setOnClickListener(null);
    dateTvLayoutView = null;
    depLayoutView.setOnClickListener(null);
    depLayoutView = null;
  }
}
