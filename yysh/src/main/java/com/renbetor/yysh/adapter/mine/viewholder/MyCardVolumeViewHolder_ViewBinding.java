/*
 * Looks up the eight views of a MyCardVolumeViewHolder row by id and assigns them to the holder's
 * fields. unbind later clears all eight fields and the holder reference, and it may be called only
 * once.
 */
package com.renbetor.yysh.adapter.mine.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;
import com.renbetor.yysh.view.CircleImageView;

public class MyCardVolumeViewHolder_ViewBinding implements Unbinder {
  private MyCardVolumeViewHolder target;

  @UiThread
  public MyCardVolumeViewHolder_ViewBinding(MyCardVolumeViewHolder target, View source) {
    this.target = target;

    // The hidden label is still required, so the layout must contain this id even though bindData
    // sets the view to INVISIBLE.
    target.aaa = Utils.findRequiredViewAsType(source, R.id.aaa, "field 'aaa'", TextView.class);
    target.item_card_volume_address_tv = Utils.findRequiredViewAsType(source, R.id.item_card_volume_address_tv, "field 'item_card_volume_address_tv'", TextView.class);
    target.itemCardVolumeIv = Utils.findRequiredViewAsType(source, R.id.item_card_volume_iv, "field 'itemCardVolumeIv'", CircleImageView.class);
    target.businessname = Utils.findRequiredViewAsType(source, R.id.businessname, "field 'businessname'", TextView.class);
    target.titles = Utils.findRequiredViewAsType(source, R.id.titles, "field 'titles'", TextView.class);
    target.contrnts = Utils.findRequiredViewAsType(source, R.id.contrnts, "field 'contrnts'", TextView.class);
    target.item_time_tv = Utils.findRequiredViewAsType(source, R.id.item_time_tv, "field 'item_time_tv'", TextView.class);
    // The layout id card_volume_big_l differs from the field name card_volume_big_layout, and the
    // error text uses the field name.
    target.card_volume_big_layout = Utils.findRequiredViewAsType(source, R.id.card_volume_big_l, "field 'card_volume_big_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCardVolumeViewHolder target = this.target;
    if (target == null) {
      // A repeated unbind throws IllegalStateException instead of clearing the fields a second
      // time.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.aaa = null;
    target.item_card_volume_address_tv = null;
    target.itemCardVolumeIv = null;
    target.businessname = null;
    target.titles = null;
    target.contrnts = null;
    target.item_time_tv = null;
    target.card_volume_big_layout = null;
  }
}
