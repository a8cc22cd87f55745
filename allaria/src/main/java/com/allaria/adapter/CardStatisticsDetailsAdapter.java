/*
 * Turns each CardDetailsBean in the list into a row inflated from item_card_statistics and bound
 * by a CardStatisticsDetailsViewHolder that carries the type given at construction.
 */
package com.allaria.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnoren.risenbsylib.ui.RisRecycleAdapter;
import com.welnoren.risenbsylib.ui.RisViewHolder;
import com.allaria.R;
import com.allaria.bean.CardDetailsBean;

public class CardStatisticsDetailsAdapter extends RisRecycleAdapter<CardDetailsBean> {
    /**
     * Read only when a holder is created, so rows that already exist keep the value they were
     * given.
     */
    String type;

    public CardStatisticsDetailsAdapter(Context context, String type) {
        super(context);
        this.type = type;
    }

    @Override
    public RisViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_card_statistics, parent, false);
        return new CardStatisticsDetailsViewHolder(view, type);
    }
}
