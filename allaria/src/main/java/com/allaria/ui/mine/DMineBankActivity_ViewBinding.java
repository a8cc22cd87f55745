/*
 * Butter Knife binding for DMineBankActivity. It assigns the back row, title, the postionName
 * input and the sdasdada text, and clears them in unbind. Any missing or wrongly typed view makes
 * the constructor throw.
 */
package com.allaria.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allaria.R;

public class DMineBankActivity_ViewBinding implements Unbinder {
  private DMineBankActivity target;

  @UiThread
  public DMineBankActivity_ViewBinding(DMineBankActivity target) {
    // The decor view is the search root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DMineBankActivity_ViewBinding(DMineBankActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.postionName = Utils.findRequiredViewAsType(source, R.id.postionName, "field 'postionName'", EditText.class);
    // sdasdada is looked up as a TextView under the same id name as the field.
    target.sdasdada = Utils.findRequiredViewAsType(source, R.id.sdasdada, "field 'sdasdada'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DMineBankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line the target is gone, and a second unbind throws.
    this.target = null;

    target.back = null;
    target.title = null;
    target.postionName = null;
    target.sdasdada = null;
  }
}
