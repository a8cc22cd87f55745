/*
 * Butter Knife binding for DMineBankActivity1. It assigns the back row, title, the postionName and
 * postionstart inputs and the send_bank text, then nulls them all in unbind. Every lookup is
 * required, so a layout without one of these ids makes binding throw.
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

public class DMineBankActivity1_ViewBinding implements Unbinder {
  private DMineBankActivity1 target;

  @UiThread
  public DMineBankActivity1_ViewBinding(DMineBankActivity1 target) {
    // Searches the window's decor view, which only contains the layout after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DMineBankActivity1_ViewBinding(DMineBankActivity1 target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // postionName and postionstart are both bound as EditText, so the layout must declare those
    // ids as edit fields.
    target.postionName = Utils.findRequiredViewAsType(source, R.id.postionName, "field 'postionName'", EditText.class);
    target.postionstart = Utils.findRequiredViewAsType(source, R.id.postionstart, "field 'postionstart'", EditText.class);
    target.send_bank = Utils.findRequiredViewAsType(source, R.id.send_bank, "field 'send_bank'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DMineBankActivity1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated unbind fails at the check above.
    this.target = null;

    target.back = null;
    target.title = null;
    target.postionName = null;
    target.postionstart = null;
    target.send_bank = null;
  }
}
