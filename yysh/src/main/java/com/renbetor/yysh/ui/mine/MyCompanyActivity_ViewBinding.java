/*
 * Binds MyCompanyActivity's views by id: the title bar, company and department labels and rows,
 * arrow icons, confirm button and the aty_company_layout container. Five views share one click
 * path: back, rightText, company_layout, department_layout and sure. Each gets a debounced
 * listener that calls target.onclick, which tells them apart by id. The same views are stored in
 * their own fields here so unbind can remove those listeners after nulling the target's fields.
 */
package com.renbetor.yysh.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class MyCompanyActivity_ViewBinding implements Unbinder {
  private MyCompanyActivity target;

  /**
   * One field per clickable view; each is kept only so unbind can detach its listener.
   */
  private View backView;
  private View rightTextView;
  private View companyLayoutView;
  private View departmentLayoutView;
  private View sureView;

  @UiThread
  public MyCompanyActivity_ViewBinding(MyCompanyActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCompanyActivity_ViewBinding(final MyCompanyActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the type differs; for example, aty_company_layout
    // must stay a LinearLayout.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.rightText, "field 'rightText'", TextView.class);
    target.section_tv = Utils.findRequiredViewAsType(source, R.id.section_tv, "field 'section_tv'", TextView.class);
    target.firm_tv = Utils.findRequiredViewAsType(source, R.id.firm_tv, "field 'firm_tv'", TextView.class);
    target.my_company_tv = Utils.findRequiredViewAsType(source, R.id.my_company_tv, "field 'my_company_tv'", TextView.class);
    target.my_dep_tv = Utils.findRequiredViewAsType(source, R.id.my_dep_tv, "field 'my_dep_tv'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", ImageView.class);
    target.company_layout = Utils.findRequiredViewAsType(source, R.id.company_layout, "field 'company_layout'", RelativeLayout.class);
    target.department_layout = Utils.findRequiredViewAsType(source, R.id.department_layout, "field 'department_layout'", RelativeLayout.class);
    target.right2 = Utils.findRequiredViewAsType(source, R.id.right2, "field 'right2'", ImageView.class);
    target.sure = Utils.findRequiredViewAsType(source, R.id.sure, "field 'sure'", TextView.class);
    target.mycompany_dialog = Utils.findRequiredViewAsType(source, R.id.aty_company_layout, "field 'mycompany_dialog'", LinearLayout.class);
    View view;
    // The clickable views are looked up a second time as plain Views, separately from the typed
    // fields above, and that second reference is what unbind uses.
    view = Utils.findRequiredView(source, R.id.back, "method 'onclick'");
    backView = view;
    // The debouncing listener drops a tap that follows another too closely, so one quick double
    // tap does not run onclick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rightText, "method 'onclick'");
    rightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.company_layout, "method 'onclick'");
    companyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.department_layout, "method 'onclick'");
    departmentLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure, "method 'onclick'");
    sureView = view;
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
    MyCompanyActivity target = this.target;
    // A second unbind throws because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.rightText = null;
    target.section_tv = null;
    target.firm_tv = null;
    target.my_company_tv = null;
    target.my_dep_tv = null;
    target.right = null;
    target.company_layout = null;
    target.department_layout = null;
    target.right2 = null;
    target.sure = null;
    target.mycompany_dialog = null;

    // These fields are non-null after construction, since findRequiredView throws otherwise.
    // Clearing the listeners drops the views' reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
    rightTextView.setOnClickListener(null);
    rightTextView = null;
    companyLayoutView.setOnClickListener(null);
    companyLayoutView = null;
    departmentLayoutView.setOnClickListener(null);
    departmentLayoutView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
