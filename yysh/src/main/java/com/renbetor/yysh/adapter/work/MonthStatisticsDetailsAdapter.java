/*
 * Builds rows for a list of MonthlystatisticsdetailsBean.DetailsVoListBean entries, each inflated
 * from item_month_statistics_details and bound by MonthStatisticsDetailsViewHolder.
 */
package com.renbetor.yysh.adapter.work;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.viewholder.MonthStatisticsDetailsViewHolder;
import com.renbetor.yysh.bean.work.MonthlystatisticsdetailsBean;
import com.welnoren.risenbsylib.ui.RisRecycleAdapter;
import com.welnoren.risenbsylib.ui.RisViewHolder;

/**
 * 月统计详情
 */
public class MonthStatisticsDetailsAdapter extends RisRecycleAdapter<MonthlystatisticsdetailsBean.DetailsVoListBean> {
    public MonthStatisticsDetailsAdapter(Context context) {
        super(context);
    }

    /**
     * viewType is ignored, so one layout serves every row.
     */
    @Override
    public RisViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the list can attach the row itself; parent is passed only so
        // the layout's size params resolve.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_month_statistics_details, parent, false);
        return new MonthStatisticsDetailsViewHolder(view);
    }
}
