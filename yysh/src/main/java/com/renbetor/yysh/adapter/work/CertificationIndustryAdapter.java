/*
 * Creates RecyclerView rows for WorkGridViewBean groups on CertificationIndustryActivity. It
 * reuses item_industry_team from the team screens, and each CertificationIndustryViewHolder is
 * given the activity instead of this adapter.
 */
package com.renbetor.yysh.adapter.work;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.viewholder.CertificationIndustryViewHolder;
import com.renbetor.yysh.bean.work.WorkGridViewBean;
import com.renbetor.yysh.ui.work.CertificationIndustryActivity;
import com.welnoren.risenbsylib.ui.RisRecycleAdapter;
import com.welnoren.risenbsylib.ui.RisViewHolder;

/**
 * 认证行业: 每个分组一行
 */
public class CertificationIndustryAdapter extends RisRecycleAdapter<WorkGridViewBean> {
    /**
     * Stored only to pass to each holder, so every row reports to the same activity.
     */
    private CertificationIndustryActivity activity;

    public CertificationIndustryAdapter(Context context, CertificationIndustryActivity activity) {
        super(context);
        this.activity = activity;
    }

    @Override
    public RisViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // IndustryTeamAdapter inflates this same layout, so its view ids serve both screens.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_industry_team, parent, false);
        return new CertificationIndustryViewHolder(view, activity);
    }
}
