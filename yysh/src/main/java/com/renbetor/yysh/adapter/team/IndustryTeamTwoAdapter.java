/*
 * Creates RecyclerView rows for AddpermissionBean industries. Each row inflates
 * item_industry_team_two and is wrapped in IndustryTeamTwoViewHolder, which receives the
 * IndustryTeamActivity given to the constructor.
 */
package com.renbetor.yysh.adapter.team;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.team.viewholder.IndustryTeamTwoViewHolder;
import com.renbetor.yysh.bean.team.AddpermissionBean;
import com.renbetor.yysh.ui.team.IndustryTeamActivity;
import com.welnoren.risenbsylib.ui.RisRecycleAdapter;
import com.welnoren.risenbsylib.ui.RisViewHolder;

/**
 * 企业行业: 分组内的行业
 */
public class IndustryTeamTwoAdapter extends RisRecycleAdapter<AddpermissionBean> {
    /**
     * Used only in OnCreateViewHolder, where every holder gets this same activity.
     */
    private IndustryTeamActivity activity;

    public IndustryTeamTwoAdapter(Context context, IndustryTeamActivity activity) {
        super(context);
        this.activity = activity;
    }

    @Override
    public RisViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // CertificationIndustryAdapter1 uses this same layout as well.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_industry_team_two, parent, false);
        return new IndustryTeamTwoViewHolder(view, activity);
    }
}
