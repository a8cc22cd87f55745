/*
 * Creates RecyclerView rows for WorkGridViewBean duty entries, inflating item_duty_team and
 * wrapping it in DutyTeamViewHolder.
 */
package com.renbetor.yysh.adapter.team;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.team.viewholder.DutyTeamViewHolder;
import com.renbetor.yysh.bean.work.WorkGridViewBean;
import com.welnoren.risenbsylib.ui.RisRecycleAdapter;
import com.welnoren.risenbsylib.ui.RisViewHolder;

/**
 * 职务
 */
public class DutyTeamAdapter extends RisRecycleAdapter<WorkGridViewBean> {
    public DutyTeamAdapter(Context context) {
        super(context);
    }

    @Override
    public RisViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Not attached here; the RecyclerView adds the row once the holder is returned.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_duty_team, parent, false);
        return new DutyTeamViewHolder(view);
    }
}
