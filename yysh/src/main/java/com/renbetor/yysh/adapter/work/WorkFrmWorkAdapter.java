/*
 * Supplies WorkGridViewBean items to a list through RisRecycleAdapter, which calls
 * OnCreateViewHolder for each new item and hands the data to WorkFrmViewHolder.
 */
package com.renbetor.yysh.adapter.work;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.viewholder.WorkFrmViewHolder;
import com.renbetor.yysh.bean.work.WorkGridViewBean;
import com.welnoren.risenbsylib.ui.RisRecycleAdapter;
import com.welnoren.risenbsylib.ui.RisViewHolder;

/**
 * 工作页的图标
 */
public class WorkFrmWorkAdapter extends RisRecycleAdapter<WorkGridViewBean> {
    public WorkFrmWorkAdapter(Context context) {
        super(context);
    }

    @Override
    public RisViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so the list attaches it; viewType is ignored, so every
        // item uses item_work_frm.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_work_frm, parent, false);
        return new WorkFrmViewHolder(view);
    }
}
