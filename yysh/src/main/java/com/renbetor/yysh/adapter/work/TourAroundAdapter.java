/*
 * Supplies WorkBean.TourList2Bean rows to a list through RisRecycleAdapter, which calls
 * OnCreateViewHolder for each new row and hands the data to TourAroundViewHolder.
 */
package com.renbetor.yysh.adapter.work;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.viewholder.TourAroundViewHolder;
import com.renbetor.yysh.bean.work.WorkBean;
import com.welnoren.risenbsylib.ui.RisRecycleAdapter;
import com.welnoren.risenbsylib.ui.RisViewHolder;

/**
 * 周边游
 */
public class TourAroundAdapter extends RisRecycleAdapter<WorkBean.TourList2Bean> {
    public TourAroundAdapter(Context context) {
        super(context);
    }

    @Override
    public RisViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so the list attaches it; viewType is ignored, so every
        // row uses item_tour_around.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_tour_around, parent, false);
        return new TourAroundViewHolder(view);
    }
}
