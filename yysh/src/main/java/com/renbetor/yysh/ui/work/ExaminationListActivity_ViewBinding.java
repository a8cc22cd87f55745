/*
 * Binds ExaminationListActivity's list, refresh layout, tab labels and tab images, and wires the
 * no_layout and already_layout containers to onclick. Lookups are required, so a missing id or a
 * wrong view type throws during binding. unbind clears those fields and removes both listeners,
 * and a second call throws.
 */
package com.renbetor.yysh.ui.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;
import com.welnoren.risenbsylib.ui.RisSwipeRefreshLayout;

public class ExaminationListActivity_ViewBinding implements Unbinder {
  private ExaminationListActivity target;

  /**
   * The two tab containers have no field in the activity; these references exist only so unbind
   * can remove their listeners.
   */
  private View view2131689813;

  private View view2131689816;

  @UiThread
  public ExaminationListActivity_ViewBinding(ExaminationListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExaminationListActivity_ViewBinding(final ExaminationListActivity target, View source) {
    this.target = target;

    View view;
    target.examination_list_rv = Utils.findRequiredViewAsType(source, R.id.examination_list_rv, "field 'examination_list_rv'", RecyclerView.class);
    target.risSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.risSwipeRefreshLayout, "field 'risSwipeRefreshLayout'", RisSwipeRefreshLayout.class);
    target.already_tv = Utils.findRequiredViewAsType(source, R.id.already_tv, "field 'already_tv'", TextView.class);
    target.already_img = Utils.findRequiredViewAsType(source, R.id.already_img, "field 'already_img'", ImageView.class);
    target.no_apply_tv = Utils.findRequiredViewAsType(source, R.id.no_apply_tv, "field 'no_apply_tv'", TextView.class);
    target.no_apply_img = Utils.findRequiredViewAsType(source, R.id.no_apply_img, "field 'no_apply_img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.no_layout, "method 'onclick'");
    view2131689813 = view;
    // Debounced: clicks on any debounced view are dropped until a reset posted to the main thread
    // runs, so a double tap on a tab triggers one fetch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.already_layout, "method 'onclick'");
    view2131689816 = view;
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
    ExaminationListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.examination_list_rv = null;
    target.risSwipeRefreshLayout = null;
    target.already_tv = null;
    target.already_img = null;
    target.no_apply_tv = null;
    target.no_apply_img = null;

    view2131689813.setOnClickListener(null);
    view2131689813 = null;
    view2131689816.setOnClickListener(null);
    view2131689816 = null;
  }
}
