/*
 * Finds the holder's image view and two text views by id inside the row view and assigns them to
 * its fields. unbind clears them and may run only once.
 */
package com.allaria.ui.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allaria.R;

public class CheckDetailsViewHolder_ViewBinding implements Unbinder {
  private CheckDetailsViewHolder target;

  @UiThread
  public CheckDetailsViewHolder_ViewBinding(CheckDetailsViewHolder target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is absent or the view has another type.
    target.checkitemIv = Utils.findRequiredViewAsType(source, R.id.checkitemIv, "field 'checkitemIv'", ImageView.class);
    target.addtv = Utils.findRequiredViewAsType(source, R.id.addtv, "field 'addtv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckDetailsViewHolder target = this.target;
    // A second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkitemIv = null;
    target.addtv = null;
    target.timeTv = null;
  }
}
