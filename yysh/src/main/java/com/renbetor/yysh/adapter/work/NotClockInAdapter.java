/*
 * Builds rows for a list of PunchDetailBean.DetailsVoListBean entries, each inflated from
 * item_not_clock_in and bound by NotClockInViewHolder.
 */
package com.renbetor.yysh.adapter.work;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.viewholder.NotClockInViewHolder;
import com.renbetor.yysh.bean.work.PunchDetailBean;
import com.welnoren.risenbsylib.ui.RisRecycleAdapter;
import com.welnoren.risenbsylib.ui.RisViewHolder;

/**
 * 未打卡
 */
public class NotClockInAdapter extends RisRecycleAdapter<PunchDetailBean.DetailsVoListBean> {
    public NotClockInAdapter(Context context) {
        super(context);
    }

    /**
     * viewType is ignored, so all rows share one layout.
     */
    @Override
    public RisViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // HasClockAdapter inflates this same layout for the same item type, so only the view
        // holder makes the two lists differ.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_not_clock_in, parent, false);
        return new NotClockInViewHolder(view);
    }
}
