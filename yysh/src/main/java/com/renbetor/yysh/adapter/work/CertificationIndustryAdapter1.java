/*
 * Creates RecyclerView rows for AddpermissionBean industries on CertificationIndustryActivity. It
 * reuses item_industry_team_two and hands each CertificationIndustryViewHolder1 the activity.
 */
package com.renbetor.yysh.adapter.work;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.viewholder.CertificationIndustryViewHolder1;
import com.renbetor.yysh.bean.team.AddpermissionBean;
import com.renbetor.yysh.ui.work.CertificationIndustryActivity;
import com.welnoren.risenbsylib.ui.RisRecycleAdapter;
import com.welnoren.risenbsylib.ui.RisViewHolder;

/**
 * 认证行业: 分组内的行业
 */
public class CertificationIndustryAdapter1 extends RisRecycleAdapter<AddpermissionBean> {
    /**
     * Used only in OnCreateViewHolder; every holder gets this same activity instance.
     */
    private CertificationIndustryActivity activity;

    public CertificationIndustryAdapter1(Context context, CertificationIndustryActivity activity) {
        super(context);
        this.activity = activity;
    }

    @Override
    public RisViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Shared with IndustryTeamTwoAdapter, so changing this layout's ids affects both screens.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_industry_team_two, parent, false);
        return new CertificationIndustryViewHolder1(view, activity);
    }
}
