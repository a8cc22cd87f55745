/*
 * Builds rows for a list of SuccessBeans entries, each inflated from item_success_details and
 * bound by SuccessDeatilsViewHolder1.
 */
package com.renbetor.yysh.adapter.work;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.viewholder.SuccessDeatilsViewHolder1;
import com.renbetor.yysh.bean.mine.SuccessBeans;
import com.welnoren.risenbsylib.ui.RisRecycleAdapter;
import com.welnoren.risenbsylib.ui.RisViewHolder;

/**
 * 审批里的图片
 */
public class SuccessDetailsAdapter1 extends RisRecycleAdapter<SuccessBeans> {
    public SuccessDetailsAdapter1(Context context) {
        super(context);
    }

    /**
     * viewType is ignored, and SuccessDetailsAdapter uses this same layout and item type, so only
     * the holder separates the two lists.
     */
    @Override
    public RisViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_success_details, parent, false);
        // Each holder gets this adapter and a third argument that is the same constant for every
        // row.
        return new SuccessDeatilsViewHolder1(view, this, "");
    }
}
