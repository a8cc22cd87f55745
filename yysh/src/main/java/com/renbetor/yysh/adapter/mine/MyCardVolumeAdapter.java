/*
 * Lists the user's own card coupons, with one row layout for unused items and another for used
 * ones. getItemViewType maps isUsed to a type and stores it in a static field that all instances
 * share. OnCreateViewHolder reads that field to pick the layout and the holder.
 */
package com.renbetor.yysh.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.mine.viewholder.MyCardVolumeViewHolder;
import com.renbetor.yysh.adapter.mine.viewholder.MyCardVolumeViewHolder2;
import com.renbetor.yysh.bean.mine.CardVolumeBean;
import com.welnoren.risenbsylib.ui.RisRecycleAdapter;
import com.welnoren.risenbsylib.ui.RisViewHolder;

public class MyCardVolumeAdapter extends RisRecycleAdapter<CardVolumeBean> {
    private static int CARD_VOLUME_TYPE = 0;

    public MyCardVolumeAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // An isUsed of 0 gives type 0, and 1 or 2 give type 1. Any other value leaves the field
        // unchanged, so the type of whichever item was checked before is returned.
        if (getData().get(position).getIsUsed() == 0) {
            //未使用
            CARD_VOLUME_TYPE = 0;
        } else if (getData().get(position).getIsUsed() == 1 || getData().get(position).getIsUsed() == 2) {
            //已使用
            CARD_VOLUME_TYPE = 1;
        }
        return CARD_VOLUME_TYPE;
    }

    @Override
    public RisViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        RisViewHolder holder = null;
        // The layout is chosen by the static field, which getItemViewType also returns.
        if (CARD_VOLUME_TYPE == 0) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_volume_card_3, parent, false);
            holder = new MyCardVolumeViewHolder(view, this);
        } else if (CARD_VOLUME_TYPE == 1) {
            // Used items share the second layout with the claim list but use a different holder.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_volume_card_2, parent, false);
            holder = new MyCardVolumeViewHolder2(view, this);
        }
        return holder;
    }
}
