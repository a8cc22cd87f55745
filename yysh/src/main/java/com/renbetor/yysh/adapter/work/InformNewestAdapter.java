/*
 * Builds rows for a list of InfromNewsestBean notices, each inflated from item_inform and bound by
 * InformNewstViewHolder.
 */
package com.renbetor.yysh.adapter.work;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.viewholder.InformNewstViewHolder;
import com.renbetor.yysh.bean.work.InfromNewsestBean;
import com.welnoren.risenbsylib.ui.RisRecycleAdapter;
import com.welnoren.risenbsylib.ui.RisViewHolder;

/**
 * 最新通知
 */
public class InformNewestAdapter extends RisRecycleAdapter<InfromNewsestBean> {
    public InformNewestAdapter(Context context) {
        super(context);
    }

    /**
     * viewType is ignored, so every row uses one layout.
     */
    @Override
    public RisViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // InformReadAdapter inflates the same layout for the same item type, so only the view
        // holder makes the two lists differ.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_inform, parent, false);
        return new InformNewstViewHolder(view);
    }
}
