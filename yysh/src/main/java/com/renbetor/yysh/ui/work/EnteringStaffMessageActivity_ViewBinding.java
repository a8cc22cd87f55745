/*
 * Binds the sixteen views of EnteringStaffMessageActivity to its fields and clears them again. The
 * one-argument constructor takes the root view from the activity's window decor view and delegates
 * to the two-argument one. That constructor finds each id under the root view and casts it to the
 * field's type. unbind nulls every field and the target, and calling it a second time throws.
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

public class EnteringStaffMessageActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind sets it to null. That null is what makes a repeated
   * unbind throw.
   */
  private EnteringStaffMessageActivity target;

  @UiThread
  public EnteringStaffMessageActivity_ViewBinding(EnteringStaffMessageActivity target) {
    // The decor view covers the whole window, so this works only after the activity has set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnteringStaffMessageActivity_ViewBinding(EnteringStaffMessageActivity target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong class fails at its own line, and the quoted field name
    // appears in the error.
    target.aty_staff_name_tv = Utils.findRequiredViewAsType(source, R.id.aty_staff_name_tv, "field 'aty_staff_name_tv'", EditText.class);
    target.aty_staff_sex_et = Utils.findRequiredViewAsType(source, R.id.aty_staff_sex_et, "field 'aty_staff_sex_et'", EditText.class);
    target.aty_staff_card_et = Utils.findRequiredViewAsType(source, R.id.aty_staff_card_et, "field 'aty_staff_card_et'", EditText.class);
    target.aty_staff_birth_et = Utils.findRequiredViewAsType(source, R.id.aty_staff_birth_et, "field 'aty_staff_birth_et'", EditText.class);
    target.aty_staff_nation_et = Utils.findRequiredViewAsType(source, R.id.aty_staff_nation_et, "field 'aty_staff_nation_et'", EditText.class);
    target.aty_staff_add_et = Utils.findRequiredViewAsType(source, R.id.aty_staff_add_et, "field 'aty_staff_add_et'", EditText.class);
    target.aty_staff_address_et = Utils.findRequiredViewAsType(source, R.id.aty_staff_address_et, "field 'aty_staff_address_et'", EditText.class);
    target.bumen_layout = Utils.findRequiredViewAsType(source, R.id.bumen_layout, "field 'bumen_layout'", RelativeLayout.class);
    target.bumen_tv = Utils.findRequiredViewAsType(source, R.id.bumen_tv, "field 'bumen_tv'", TextView.class);
    target.add_yes_layout = Utils.findRequiredViewAsType(source, R.id.add_yes_layout, "field 'add_yes_layout'", RelativeLayout.class);
    target.gongzuo_xingzhi_et = Utils.findRequiredViewAsType(source, R.id.gongzuo_xingzhi_et, "field 'gongzuo_xingzhi_et'", EditText.class);
    target.guding_et = Utils.findRequiredViewAsType(source, R.id.guding_et, "field 'guding_et'", EditText.class);
    target.zhuanzheng_et = Utils.findRequiredViewAsType(source, R.id.zhuanzheng_et, "field 'zhuanzheng_et'", EditText.class);
    target.ruzhi_et = Utils.findRequiredViewAsType(source, R.id.ruzhi_et, "field 'ruzhi_et'", EditText.class);
    target.xianzhuzhi_et = Utils.findRequiredViewAsType(source, R.id.xianzhuzhi_et, "field 'xianzhuzhi_et'", EditText.class);
    // The field name and the layout id differ here. Renaming the id means changing both this line
    // and the field's @BindView.
    target.back_layout = Utils.findRequiredViewAsType(source, R.id.back_layout22, "field 'back_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnteringStaffMessageActivity target = this.target;
    // Guards against releasing the same binding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aty_staff_name_tv = null;
    target.aty_staff_sex_et = null;
    target.aty_staff_card_et = null;
    target.aty_staff_birth_et = null;
    target.aty_staff_nation_et = null;
    target.aty_staff_add_et = null;
    target.aty_staff_address_et = null;
    target.bumen_layout = null;
    target.bumen_tv = null;
    target.add_yes_layout = null;
    target.gongzuo_xingzhi_et = null;
    target.guding_et = null;
    target.zhuanzheng_et = null;
    target.ruzhi_et = null;
    target.xianzhuzhi_et = null;
    target.back_layout = null;
  }
}
