/*
 * Builds rows for a list of PunchDetailBean.DetailsVoListBean entries, each inflated from one
 * layout and handed to HasClockViewHolder.
 */
package com.renbetor.yysh.adapter.work;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.viewholder.HasClockViewHolder;
import com.renbetor.yysh.bean.work.PunchDetailBean;
import com.welnoren.risenbsylib.ui.RisRecycleAdapter;
import com.welnoren.risenbsylib.ui.RisViewHolder;

/**
 * 已打卡
 */
public class HasClockAdapter extends RisRecycleAdapter<PunchDetailBean.DetailsVoListBean> {
    public HasClockAdapter(Context context) {
        super(context);
    }

    /**
     * viewType is ignored, so every row uses the same layout.
     */
    @Override
    public RisViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // NotClockInAdapter inflates this same layout, so any difference between the two lists
        // comes from the view holder, and editing the layout changes both.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_not_clock_in, parent, false);
        return new HasClockViewHolder(view);
    }
}
