/*
 * Creates RecyclerView rows for EnteringCompanyBean items, wrapping each inflated
 * item_choose_company view in a ChooseCompanyViewHolder that is also handed this adapter.
 */
package com.renbetor.yysh.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.mine.viewholder.ChooseCompanyViewHolder;
import com.renbetor.yysh.bean.login.EnteringCompanyBean;
import com.welnoren.risenbsylib.ui.RisRecycleAdapter;
import com.welnoren.risenbsylib.ui.RisViewHolder;

/**
 * 选择公司
 */
public class ChooseCompanyAdapter extends RisRecycleAdapter<EnteringCompanyBean> {
    public ChooseCompanyAdapter(Context context) {
        super(context);
    }

    @Override
    public RisViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // ChooseDepAdapter inflates this same layout, so any change to its view ids affects both
        // pickers.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_choose_company, parent, false);
        return new ChooseCompanyViewHolder(view, this);
    }
}
