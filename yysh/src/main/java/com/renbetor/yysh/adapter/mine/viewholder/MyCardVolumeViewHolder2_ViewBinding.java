/*
 * Looks up the seven views of a MyCardVolumeViewHolder2 row by id and stores them in the holder's
 * fields. Unbinding sets every one of those fields back to null and drops the holder reference, so
 * later calls on the holder would find null views.
 */
package com.renbetor.yysh.adapter.mine.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;
import com.renbetor.yysh.view.CircleImageView;

public class MyCardVolumeViewHolder2_ViewBinding implements Unbinder {
  private MyCardVolumeViewHolder2 target;

  @UiThread
  public MyCardVolumeViewHolder2_ViewBinding(MyCardVolumeViewHolder2 target, View source) {
    this.target = target;

    // The picture view must be a CircleImageView. findRequiredViewAsType fails with an error
    // naming the field if the id is missing from the layout or holds a view of another type.
    target.item_card_volume_iv_2 = Utils.findRequiredViewAsType(source, R.id.item_card_volume_iv_2, "field 'item_card_volume_iv_2'", CircleImageView.class);
    target.businessname_2 = Utils.findRequiredViewAsType(source, R.id.businessname_2, "field 'businessname_2'", TextView.class);
    target.titles_2 = Utils.findRequiredViewAsType(source, R.id.titles_2, "field 'titles_2'", TextView.class);
    target.contrnts_2 = Utils.findRequiredViewAsType(source, R.id.contrnts_2, "field 'contrnts_2'", TextView.class);
    target.item_card_volume_address_tv_2 = Utils.findRequiredViewAsType(source, R.id.item_card_volume_address_tv_2, "field 'item_card_volume_address_tv_2'", TextView.class);
    target.volume_2_iv = Utils.findRequiredViewAsType(source, R.id.volume_2_iv, "field 'volume_2_iv'", ImageView.class);
    target.volume_state_tv = Utils.findRequiredViewAsType(source, R.id.volume_state_tv, "field 'volume_state_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCardVolumeViewHolder2 target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.item_card_volume_iv_2 = null;
    target.businessname_2 = null;
    target.titles_2 = null;
    target.contrnts_2 = null;
    target.item_card_volume_address_tv_2 = null;
    target.volume_2_iv = null;
    target.volume_state_tv = null;
  }
}
