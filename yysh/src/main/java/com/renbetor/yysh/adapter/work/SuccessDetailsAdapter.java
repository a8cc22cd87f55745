/*
 * Builds rows for a list of SuccessBeans entries, each inflated from item_success_details and
 * bound by SuccessDeatilsViewHolder.
 */
package com.renbetor.yysh.adapter.work;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.viewholder.SuccessDeatilsViewHolder;
import com.renbetor.yysh.bean.mine.SuccessBeans;
import com.welnoren.risenbsylib.ui.RisRecycleAdapter;
import com.welnoren.risenbsylib.ui.RisViewHolder;

/**
 * 上传的图片, 可删除
 */
public class SuccessDetailsAdapter extends RisRecycleAdapter<SuccessBeans> {
    public SuccessDetailsAdapter(Context context) {
        super(context);
    }

    /**
     * viewType is ignored, so every row uses the same layout, which SuccessDetailsAdapter1 also
     * inflates.
     */
    @Override
    public RisViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_success_details, parent, false);
        // The holder gets this adapter and a third argument that is the same constant for every
        // row.
        return new SuccessDeatilsViewHolder(view, this, "");
    }
}
