/*
 * Supplies WorkMoreBean items to a list through RisRecycleAdapter, which calls OnCreateViewHolder
 * for each new item and hands the data to WorkMoreViewHolder.
 */
package com.renbetor.yysh.adapter.work;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.viewholder.WorkMoreViewHolder;
import com.renbetor.yysh.bean.work.WorkMoreBean;
import com.welnoren.risenbsylib.ui.RisRecycleAdapter;
import com.welnoren.risenbsylib.ui.RisViewHolder;

/**
 * 更多
 */
public class WorkMoreAdapter extends RisRecycleAdapter<WorkMoreBean> {
    public WorkMoreAdapter(Context context) {
        super(context);
    }

    @Override
    public RisViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so the list attaches it; viewType is ignored, so every
        // item uses item_work_more.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_work_more, parent, false);
        return new WorkMoreViewHolder(view);
    }
}
