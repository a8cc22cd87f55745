/*
 * Finds the four views of ChooseInfoActivity by id and assigns them to its fields;
 * ButterKnife.bind(this) in that activity relies on this step. unbind sets those fields back to
 * null and may be called only once per binding.
 */
package com.renbetor.yysh.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class ChooseInfoActivity_ViewBinding implements Unbinder {
  private ChooseInfoActivity target;

  @UiThread
  public ChooseInfoActivity_ViewBinding(ChooseInfoActivity target) {
    // With no explicit root, views are looked up under the activity window's decor view, which
    // covers the whole content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseInfoActivity_ViewBinding(ChooseInfoActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from the layout or
    // the view has a different type.
    target.choose_et = Utils.findRequiredViewAsType(source, R.id.choose_et, "field 'choose_et'", EditText.class);
    target.choose_iv = Utils.findRequiredViewAsType(source, R.id.choose_iv, "field 'choose_iv'", ImageView.class);
    target.choose_rv = Utils.findRequiredViewAsType(source, R.id.choose_rv, "field 'choose_rv'", RecyclerView.class);
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseInfoActivity target = this.target;
    // The stored target is cleared before the fields, so a second unbind hits this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.choose_et = null;
    target.choose_iv = null;
    target.choose_rv = null;
    target.title_layout = null;
  }
}
