/*
 * Builds rows for a list of StatisticsBean1.AttendanceListVoBean.ListBeanX.ListBean entries, each
 * bound by LeaveEarlyViewHolder.
 */
package com.renbetor.yysh.adapter.work;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.viewholder.LeaveEarlyViewHolder;
import com.renbetor.yysh.bean.work.StatisticsBean1;
import com.welnoren.risenbsylib.ui.RisRecycleAdapter;
import com.welnoren.risenbsylib.ui.RisViewHolder;

/**
 * 早退
 */
public class LeaveEarlyAdapter extends RisRecycleAdapter<StatisticsBean1.AttendanceListVoBean.ListBeanX.ListBean> {
    public LeaveEarlyAdapter(Context context) {
        super(context);
    }

    /**
     * viewType is ignored, so one layout serves every row.
     */
    @Override
    public RisViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // StatisticsBeLateAdapter and StatisticsLackAdapter inflate this same layout for the same
        // item type, so only the view holder distinguishes the three lists.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_statistics_be_late, parent, false);
        return new LeaveEarlyViewHolder(view);
    }
}
