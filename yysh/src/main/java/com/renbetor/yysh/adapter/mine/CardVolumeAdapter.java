/*
 * Shows card coupons in a list, using one of two row layouts for each item depending on whether
 * any coupons are left to claim. getItemViewType computes the type and stores it in a static
 * field. OnCreateViewHolder then inflates the layout that matches the stored value, not its
 * viewType argument.
 */
package com.renbetor.yysh.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.mine.viewholder.CardVolumeViewHolder;
import com.renbetor.yysh.adapter.mine.viewholder.CardVolumeViewHolder2;
import com.renbetor.yysh.bean.mine.MyCardVolumeBean;
import com.welnoren.risenbsylib.ui.RisRecycleAdapter;
import com.welnoren.risenbsylib.ui.RisViewHolder;

public class CardVolumeAdapter extends RisRecycleAdapter<MyCardVolumeBean> {
    /**
     * Every instance shares this field. It holds the type last computed: 0 when coupons can still
     * be claimed, 1 when all have been claimed.
     */
    private static int CARD_VOLUME_TYPE = 0;

    public CardVolumeAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // Example: nums 5 and getnums 3 leave 2, so the type is 0. Nums 5 and getnums 5 leave 0,
        // so the type is 1. A negative difference also gives 0.
        if (getData().get(position).getNums() - getData().get(position).getGetnums() != 0) {
            //还有券可领取
            CARD_VOLUME_TYPE = 0;
        } else {
            CARD_VOLUME_TYPE = 1;
        }
        return CARD_VOLUME_TYPE;
    }

    @Override
    public RisViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        RisViewHolder holder = null;
        if (CARD_VOLUME_TYPE == 0) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_volume_card, parent, false);
            holder = new CardVolumeViewHolder(view, this);
        } else if (CARD_VOLUME_TYPE == 1) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_volume_card_2, parent, false);
            holder = new CardVolumeViewHolder2(view, this);
        }
        return holder;
    }
}
