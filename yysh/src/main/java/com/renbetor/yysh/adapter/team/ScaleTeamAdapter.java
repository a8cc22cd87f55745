/*
 * Creates RecyclerView rows for WorkGridViewBean scale options, inflating item_scale_team into
 * ScaleTeamViewHolder.
 */
package com.renbetor.yysh.adapter.team;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.team.viewholder.ScaleTeamViewHolder;
import com.renbetor.yysh.bean.work.WorkGridViewBean;
import com.welnoren.risenbsylib.ui.RisRecycleAdapter;
import com.welnoren.risenbsylib.ui.RisViewHolder;

/**
 * 企业规模
 */
public class ScaleTeamAdapter extends RisRecycleAdapter<WorkGridViewBean> {
    public ScaleTeamAdapter(Context context) {
        super(context);
    }

    @Override
    public RisViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent but not attached, leaving attachment to the RecyclerView.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_scale_team, parent, false);
        return new ScaleTeamViewHolder(view);
    }
}
