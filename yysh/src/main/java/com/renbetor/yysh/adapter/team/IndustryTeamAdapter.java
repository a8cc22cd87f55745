/*
 * Creates RecyclerView rows for WorkGridViewBean groups on IndustryTeamActivity. Each row inflates
 * item_industry_team, and its IndustryTeamViewHolder is given the activity rather than this
 * adapter.
 */
package com.renbetor.yysh.adapter.team;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.team.viewholder.IndustryTeamViewHolder;
import com.renbetor.yysh.bean.work.WorkGridViewBean;
import com.renbetor.yysh.ui.team.IndustryTeamActivity;
import com.welnoren.risenbsylib.ui.RisRecycleAdapter;
import com.welnoren.risenbsylib.ui.RisViewHolder;

/**
 * 企业行业: 每个分组一行
 */
public class IndustryTeamAdapter extends RisRecycleAdapter<WorkGridViewBean> {
    /**
     * Used only to hand to each new holder; it keeps the activity referenced for as long as the
     * adapter lives.
     */
    private IndustryTeamActivity activity;

    public IndustryTeamAdapter(Context context, IndustryTeamActivity activity) {
        super(context);
        this.activity = activity;
    }

    @Override
    public RisViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // CertificationIndustryAdapter inflates this same layout.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_industry_team, parent, false);
        return new IndustryTeamViewHolder(view, activity);
    }
}
