/*
 * Builds rows for a list of WorkBean.TourList3Bean entries, each inflated from item_relaxation and
 * bound by RelaxationViewHolder.
 */
package com.renbetor.yysh.adapter.work;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.viewholder.RelaxationViewHolder;
import com.renbetor.yysh.bean.work.WorkBean;
import com.welnoren.risenbsylib.ui.RisRecycleAdapter;
import com.welnoren.risenbsylib.ui.RisViewHolder;

/**
 * 休闲
 */
public class RelaxationAdapter extends RisRecycleAdapter<WorkBean.TourList3Bean> {
    public RelaxationAdapter(Context context) {
        super(context);
    }

    /**
     * viewType is ignored, so one layout serves every row.
     */
    @Override
    public RisViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false: the list attaches the row itself, and parent only lets the
        // layout's size params resolve.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_relaxation, parent, false);
        return new RelaxationViewHolder(view);
    }
}
