/*
 * Links a CardVolumeViewHolder2 to its row layout. The constructor looks up the address, image,
 * merchant name, title and content views by id and stores them in the holder, and unbind nulls the
 * same five fields.
 */
package com.renbetor.yysh.adapter.mine.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbetor.yysh.R;
import com.renbetor.yysh.view.CircleImageView;

public class CardVolumeViewHolder2_ViewBinding implements Unbinder {
  private CardVolumeViewHolder2 target;

  @UiThread
  public CardVolumeViewHolder2_ViewBinding(CardVolumeViewHolder2 target, View source) {
    this.target = target;

    target.item_card_volume_address_tv_2 = Utils.findRequiredViewAsType(source, R.id.item_card_volume_address_tv_2, "field 'item_card_volume_address_tv_2'", TextView.class);
    // The image view must be a CircleImageView; a view of another type under this id makes the
    // lookup throw, with the quoted field name in the error.
    target.item_card_volume_iv_2 = Utils.findRequiredViewAsType(source, R.id.item_card_volume_iv_2, "field 'item_card_volume_iv_2'", CircleImageView.class);
    target.businessname_2 = Utils.findRequiredViewAsType(source, R.id.businessname_2, "field 'businessname_2'", TextView.class);
    target.titles_2 = Utils.findRequiredViewAsType(source, R.id.titles_2, "field 'titles_2'", TextView.class);
    target.contrnts_2 = Utils.findRequiredViewAsType(source, R.id.contrnts_2, "field 'contrnts_2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing this.target before the fields means a repeated unbind fails the null check and
    // throws IllegalStateException.
    CardVolumeViewHolder2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_card_volume_address_tv_2 = null;
    target.item_card_volume_iv_2 = null;
    target.businessname_2 = null;
    target.titles_2 = null;
    target.contrnts_2 = null;
  }
}
