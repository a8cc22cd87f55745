/*
 * Connects each @BindView field of MineFragment to its view inside a given root view, and clears
 * those fields again. The constructor looks up every id in the source view and casts the result to
 * the field's type; findRequiredViewAsType throws with a message naming the field when the id is
 * absent or has another type. unbind drops the target reference first and then nulls every field,
 * and a second call throws because the target is already gone.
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
import butterknife.internal.Utils;

import com.renbetor.yysh.R;
import com.renbetor.yysh.view.MyScrollview;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    // Each line matches one annotated field in MineFragment; adding, renaming or retyping a field
    // there needs a matching change here and in unbind.
    target.colleagueLayout = Utils.findRequiredViewAsType(source, R.id.mine_colleague_layouts, "field 'colleagueLayout'", RelativeLayout.class);
    target.bankCardLayout = Utils.findRequiredViewAsType(source, R.id.my_query_bank_card_layout, "field 'bankCardLayout'", RelativeLayout.class);
    target.recordLayout = Utils.findRequiredViewAsType(source, R.id.fro_work_record_layout, "field 'recordLayout'", RelativeLayout.class);
    target.setting_layout = Utils.findRequiredViewAsType(source, R.id.setting_layout, "field 'setting_layout'", RelativeLayout.class);
    target.headIv = Utils.findRequiredViewAsType(source, R.id.mine_head_iv, "field 'headIv'", ImageView.class);
    target.mine_name = Utils.findRequiredViewAsType(source, R.id.mine_name, "field 'mine_name'", TextView.class);
    target.company_name = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'company_name'", TextView.class);
    target.sex_iv = Utils.findRequiredViewAsType(source, R.id.sex_iv, "field 'sex_iv'", ImageView.class);
    target.my_msg_layout = Utils.findRequiredViewAsType(source, R.id.my_msg_layout, "field 'my_msg_layout'", RelativeLayout.class);
    target.card_volume_layout = Utils.findRequiredViewAsType(source, R.id.card_volume_layout, "field 'card_volume_layout'", RelativeLayout.class);
    target.feed_back_layout = Utils.findRequiredViewAsType(source, R.id.feed_back_layout, "field 'feed_back_layout'", RelativeLayout.class);
    target.about_layout = Utils.findRequiredViewAsType(source, R.id.about_layout, "field 'about_layout'", RelativeLayout.class);
    target.my_company_layout = Utils.findRequiredViewAsType(source, R.id.my_company_layout, "field 'my_company_layout'", RelativeLayout.class);
    target.headBigIv = Utils.findRequiredViewAsType(source, R.id.head_big_iv, "field 'headBigIv'", ImageView.class);
    target.mine_myScrollview = Utils.findRequiredViewAsType(source, R.id.mine_myScrollview, "field 'mine_myScrollview'", MyScrollview.class);
    target.my_company_tv = Utils.findRequiredViewAsType(source, R.id.my_company_tv, "field 'my_company_tv'", TextView.class);
    target.mine_background = Utils.findRequiredViewAsType(source, R.id.mine_background, "field 'mine_background'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A null target marks bindings as already cleared, so a repeated unbind fails loudly instead
    // of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected while the fragment object lives on; any later
    // use of them in MineFragment raises a NullPointerException.
    target.colleagueLayout = null;
    target.bankCardLayout = null;
    target.recordLayout = null;
    target.setting_layout = null;
    target.headIv = null;
    target.mine_name = null;
    target.company_name = null;
    target.sex_iv = null;
    target.my_msg_layout = null;
    target.card_volume_layout = null;
    target.feed_back_layout = null;
    target.about_layout = null;
    target.my_company_layout = null;
    target.headBigIv = null;
    target.mine_myScrollview = null;
    target.my_company_tv = null;
    target.mine_background = null;
  }
}
