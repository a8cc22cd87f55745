/*
 * Connects a RecordsWorkViewHolder to its row view: the constructor looks up six required
 * TextViews by id into the holder's fields, and unbind clears them once.
 */
package com.renbetor.yysh.adapter.work.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;

public class RecordsWorkViewHolder_ViewBinding implements Unbinder {
  private RecordsWorkViewHolder target;

  @UiThread
  public RecordsWorkViewHolder_ViewBinding(RecordsWorkViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing or not a TextView, so all
    // six ids must exist in the row layout.
    target.month = Utils.findRequiredViewAsType(source, R.id.month, "field 'month'", TextView.class);
    target.chuqin = Utils.findRequiredViewAsType(source, R.id.chuqin, "field 'chuqin'", TextView.class);
    target.chidao = Utils.findRequiredViewAsType(source, R.id.chidao, "field 'chidao'", TextView.class);
    target.weidaka = Utils.findRequiredViewAsType(source, R.id.weidaka, "field 'weidaka'", TextView.class);
    target.shijia = Utils.findRequiredViewAsType(source, R.id.shijia, "field 'shijia'", TextView.class);
    target.bingjia = Utils.findRequiredViewAsType(source, R.id.bingjia, "field 'bingjia'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordsWorkViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any later unbind fail at the check above.
    this.target = null;

    target.month = null;
    target.chuqin = null;
    target.chidao = null;
    target.weidaka = null;
    target.shijia = null;
    target.bingjia = null;
  }
}
