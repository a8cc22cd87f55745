/*
 * Fills the eight view fields of CompileStaffActivity by looking up their ids under a root view,
 * and clears them in unbind. The one-argument constructor searches the window's decor view, so the
 * content view must already be set.
 */
package com.renbetor.yysh.ui.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class CompileStaffActivity_ViewBinding implements Unbinder {
  private CompileStaffActivity target;

  @UiThread
  public CompileStaffActivity_ViewBinding(CompileStaffActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompileStaffActivity_ViewBinding(CompileStaffActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view has another class;
    // aty_compile_et must be an EditText because the activity reads its text when saving.
    target.complie_layout = Utils.findRequiredViewAsType(source, R.id.complie_layout, "field 'complie_layout'", RelativeLayout.class);
    target.aty_compile_et = Utils.findRequiredViewAsType(source, R.id.aty_compile_et, "field 'aty_compile_et'", EditText.class);
    target.aty_compile_tv = Utils.findRequiredViewAsType(source, R.id.aty_compile_tv, "field 'aty_compile_tv'", TextView.class);
    target.add_layout = Utils.findRequiredViewAsType(source, R.id.add_layout, "field 'add_layout'", RelativeLayout.class);
    target.del_compile_tv = Utils.findRequiredViewAsType(source, R.id.del_compile_tv, "field 'del_compile_tv'", TextView.class);
    target.back_layout = Utils.findRequiredViewAsType(source, R.id.back_layout, "field 'back_layout'", LinearLayout.class);
    target.staff_name_tv = Utils.findRequiredViewAsType(source, R.id.staff_name_tv, "field 'staff_name_tv'", TextView.class);
    target.staff_phone_tv = Utils.findRequiredViewAsType(source, R.id.staff_phone_tv, "field 'staff_phone_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompileStaffActivity target = this.target;
    // A null target means the bindings were already cleared, so a double unbind raises an error
    // instead of going unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity's view fields are null, so a click handler or network
    // callback that touches them, such as setHttp reading aty_compile_et, would throw.
    target.complie_layout = null;
    target.aty_compile_et = null;
    target.aty_compile_tv = null;
    target.add_layout = null;
    target.del_compile_tv = null;
    target.back_layout = null;
    target.staff_name_tv = null;
    target.staff_phone_tv = null;
  }
}
