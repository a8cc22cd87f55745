/*
 * Connects a PelsaeSubActivityNew instance to the views of its layout and later releases them. The
 * two-argument constructor finds every annotated field by resource id under a root view and
 * assigns it on the activity, which then reads those fields directly. unbind reverses this by
 * setting each field back to null. The one-argument constructor roots the search at the window's
 * decor view, so the activity's content view must already be set before binding.
 */
package com.allaria.ui.work.please;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allaria.R;

public class PelsaeSubActivityNew_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards; that null is how a repeated unbind is detected.
   */
  private PelsaeSubActivityNew target;

  @UiThread
  public PelsaeSubActivityNew_ViewBinding(PelsaeSubActivityNew target) {
    // The decor view is the top of the window's view tree, so any id in the content layout that
    // has been set can be found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PelsaeSubActivityNew_ViewBinding(PelsaeSubActivityNew target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the requested
    // class. A layout missing any of these ids therefore fails at binding time rather than later
    // through a null field, and the quoted field name appears in that error.
    target.QjEt66 = Utils.findRequiredViewAsType(source, R.id.QjEt66, "field 'QjEt66'", EditText.class);
    target.BzEt = Utils.findRequiredViewAsType(source, R.id.BzEt, "field 'BzEt'", EditText.class);
    target.txddd = Utils.findRequiredViewAsType(source, R.id.txddd, "field 'txddd'", TextView.class);
    target.leibieLayout = Utils.findRequiredViewAsType(source, R.id.leibieLayout, "field 'leibieLayout'", RelativeLayout.class);
    target.goneLayout = Utils.findRequiredViewAsType(source, R.id.goneLayout, "field 'goneLayout'", LinearLayout.class);
    target.finiv66 = Utils.findRequiredViewAsType(source, R.id.finiv66, "field 'finiv66'", ImageView.class);
    target.finiv55 = Utils.findRequiredViewAsType(source, R.id.finiv55, "field 'finiv55'", ImageView.class);
    target.finiv44 = Utils.findRequiredViewAsType(source, R.id.finiv44, "field 'finiv44'", ImageView.class);
    target.finiv33 = Utils.findRequiredViewAsType(source, R.id.finiv33, "field 'finiv33'", ImageView.class);
    target.finiv22 = Utils.findRequiredViewAsType(source, R.id.finiv22, "field 'finiv22'", ImageView.class);
    target.finiv11 = Utils.findRequiredViewAsType(source, R.id.finiv11, "field 'finiv11'", ImageView.class);
    target.Liyout5 = Utils.findRequiredViewAsType(source, R.id.Liyout5, "field 'Liyout5'", LinearLayout.class);
    target.Liyout1 = Utils.findRequiredViewAsType(source, R.id.Liyout1, "field 'Liyout1'", LinearLayout.class);
    target.Liyout2 = Utils.findRequiredViewAsType(source, R.id.Liyout2, "field 'Liyout2'", LinearLayout.class);
    target.Liyout3 = Utils.findRequiredViewAsType(source, R.id.Liyout3, "field 'Liyout3'", LinearLayout.class);
    target.Liyout4 = Utils.findRequiredViewAsType(source, R.id.Liyout4, "field 'Liyout4'", LinearLayout.class);
    target.Liyout = Utils.findRequiredViewAsType(source, R.id.Liyout, "field 'Liyout'", LinearLayout.class);
    target.youlaoyout = Utils.findRequiredViewAsType(source, R.id.youlaoyout, "field 'youlaoyout'", LinearLayout.class);
    target.wulayout = Utils.findRequiredViewAsType(source, R.id.wulayout, "field 'wulayout'", LinearLayout.class);
    target.wuiv = Utils.findRequiredViewAsType(source, R.id.wuiv, "field 'wuiv'", ImageView.class);
    target.youiv = Utils.findRequiredViewAsType(source, R.id.youiv, "field 'youiv'", ImageView.class);
    // The cast to RecyclerView means the layout must use that widget, or a subclass of it, for
    // this id.
    target.finanRv = Utils.findRequiredViewAsType(source, R.id.finanRv, "field 'finanRv'", RecyclerView.class);
    target.zhidingLayout = Utils.findRequiredViewAsType(source, R.id.zhidingLayout, "field 'zhidingLayout'", RelativeLayout.class);
    target.yesTv = Utils.findRequiredViewAsType(source, R.id.yesTv, "field 'yesTv'", TextView.class);
    target.zhidingTv = Utils.findRequiredViewAsType(source, R.id.zhidingTv, "field 'zhidingTv'", TextView.class);
    target.yesTv11 = Utils.findRequiredViewAsType(source, R.id.yesTv11, "field 'yesTv11'", TextView.class);
    target.QjEt = Utils.findRequiredViewAsType(source, R.id.QjEt, "field 'QjEt'", EditText.class);
    target.QjEt2 = Utils.findRequiredViewAsType(source, R.id.QjEt2, "field 'QjEt2'", EditText.class);
    target.QjEt23 = Utils.findRequiredViewAsType(source, R.id.QjEt23, "field 'QjEt23'", EditText.class);
    target.wuEdit = Utils.findRequiredViewAsType(source, R.id.wuEdit, "field 'wuEdit'", EditText.class);
    target.editQt = Utils.findRequiredViewAsType(source, R.id.editQt, "field 'editQt'", EditText.class);
    target.QjEt1 = Utils.findRequiredViewAsType(source, R.id.QjEt1, "field 'QjEt1'", EditText.class);
    target.QjEt24 = Utils.findRequiredViewAsType(source, R.id.QjEt24, "field 'QjEt24'", EditText.class);
    // QjEt77 is requested only as a TextView while the other QjEt ids must be EditText, so a plain
    // TextView or an EditText is accepted under this id.
    target.QjEt77 = Utils.findRequiredViewAsType(source, R.id.QjEt77, "field 'QjEt77'", TextView.class);
    target.finaceRlayout = Utils.findRequiredViewAsType(source, R.id.finaceRlayout, "field 'finaceRlayout'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.noTv = Utils.findRequiredViewAsType(source, R.id.noTv, "field 'noTv'", TextView.class);
    target.QjEt7 = Utils.findRequiredViewAsType(source, R.id.QjEt7, "field 'QjEt7'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PelsaeSubActivityNew target = this.target;
    // A second call finds target already null and throws rather than quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the binder's own reference marks the binding as spent, while the local copy is
    // still used for the resets below.
    this.target = null;

    // After these resets the activity no longer references its views, and any code in it that
    // reads these fields sees null.
    target.QjEt66 = null;
    target.BzEt = null;
    target.txddd = null;
    target.leibieLayout = null;
    target.goneLayout = null;
    target.finiv66 = null;
    target.finiv55 = null;
    target.finiv44 = null;
    target.finiv33 = null;
    target.finiv22 = null;
    target.finiv11 = null;
    target.Liyout5 = null;
    target.Liyout1 = null;
    target.Liyout2 = null;
    target.Liyout3 = null;
    target.Liyout4 = null;
    target.Liyout = null;
    target.youlaoyout = null;
    target.wulayout = null;
    target.wuiv = null;
    target.youiv = null;
    target.finanRv = null;
    target.zhidingLayout = null;
    target.yesTv = null;
    target.zhidingTv = null;
    target.yesTv11 = null;
    target.QjEt = null;
    target.QjEt2 = null;
    target.QjEt23 = null;
    target.wuEdit = null;
    target.editQt = null;
    target.QjEt1 = null;
    target.QjEt24 = null;
    target.QjEt77 = null;
    target.finaceRlayout = null;
    target.title = null;
    target.back = null;
    target.noTv = null;
    // The resets mirror the constructor's assignments one for one, so a field added there needs a
    // matching line here.
    target.QjEt7 = null;
  }
}
