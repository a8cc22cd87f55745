/*
 * Builds rows for a list of MonthlystatisticsBean1 entries, each inflated from
 * item_month_stasictica and bound by MonthStasicticaViewHolder.
 */
package com.renbetor.yysh.adapter.work;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.viewholder.MonthStasicticaViewHolder;
import com.renbetor.yysh.bean.work.MonthlystatisticsBean1;
import com.welnoren.risenbsylib.ui.RisRecycleAdapter;
import com.welnoren.risenbsylib.ui.RisViewHolder;

/**
 * 月统计: 每项(迟到、早退…)一行
 */
public class MonthStasicticaAdapter extends RisRecycleAdapter<MonthlystatisticsBean1> {
    public MonthStasicticaAdapter(Context context) {
        super(context);
    }

    /**
     * viewType is ignored, so every row uses the same layout.
     */
    @Override
    public RisViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false: the list attaches the row itself, and parent only lets the
        // layout's size params resolve.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_month_stasictica, parent, false);
        return new MonthStasicticaViewHolder(view);
    }
}
