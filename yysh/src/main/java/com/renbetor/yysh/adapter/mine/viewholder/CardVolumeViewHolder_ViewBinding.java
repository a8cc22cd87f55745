/*
 * Links a CardVolumeViewHolder to its row layout by looking up nine views by id and writing them
 * into the holder's fields. These include the two LinearLayouts used for click handling and as the
 * popup anchor. unbind sets all nine back to null and can run only once.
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

public class CardVolumeViewHolder_ViewBinding implements Unbinder {
  private CardVolumeViewHolder target;

  @UiThread
  public CardVolumeViewHolder_ViewBinding(CardVolumeViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or holds a view of another type, so the
    // row layout must contain all nine ids.
    target.aaa = Utils.findRequiredViewAsType(source, R.id.aaa, "field 'aaa'", TextView.class);
    target.item_card_volume_address_tv = Utils.findRequiredViewAsType(source, R.id.item_card_volume_address_tv, "field 'item_card_volume_address_tv'", TextView.class);
    target.itemCardVolumeIv = Utils.findRequiredViewAsType(source, R.id.item_card_volume_iv, "field 'itemCardVolumeIv'", CircleImageView.class);
    target.businessname = Utils.findRequiredViewAsType(source, R.id.businessname, "field 'businessname'", TextView.class);
    target.titles = Utils.findRequiredViewAsType(source, R.id.titles, "field 'titles'", TextView.class);
    target.contrnts = Utils.findRequiredViewAsType(source, R.id.contrnts, "field 'contrnts'", TextView.class);
    target.item_time_tv = Utils.findRequiredViewAsType(source, R.id.item_time_tv, "field 'item_time_tv'", TextView.class);
    // The field card_volume_big_layout is found under the id card_volume_big_l. Because the field
    // and id names differ here, a rename must change both the holder's @BindView and this lookup.
    target.card_volume_big_layout = Utils.findRequiredViewAsType(source, R.id.card_volume_big_l, "field 'card_volume_big_layout'", LinearLayout.class);
    target.card_volume_Layout = Utils.findRequiredViewAsType(source, R.id.card_volume_Layout, "field 'card_volume_Layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is nulled, and a second call
    // throws IllegalStateException.
    CardVolumeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aaa = null;
    target.item_card_volume_address_tv = null;
    target.itemCardVolumeIv = null;
    target.businessname = null;
    target.titles = null;
    target.contrnts = null;
    target.item_time_tv = null;
    target.card_volume_big_layout = null;
    target.card_volume_Layout = null;
  }
}
