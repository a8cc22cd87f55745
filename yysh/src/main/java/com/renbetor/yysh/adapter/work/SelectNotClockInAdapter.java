/*
 * Builds rows for a list of WorkGridViewBean filter entries, each inflated from
 * item_select_not_clock and bound by SelectNotClockInViewHolder.
 */
package com.renbetor.yysh.adapter.work;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.viewholder.SelectNotClockInViewHolder;
import com.renbetor.yysh.bean.work.WorkGridViewBean;
import com.welnoren.risenbsylib.ui.RisRecycleAdapter;
import com.welnoren.risenbsylib.ui.RisViewHolder;

/**
 * 未打卡的筛选项
 */
public class SelectNotClockInAdapter extends RisRecycleAdapter<WorkGridViewBean> {
    public SelectNotClockInAdapter(Context context) {
        super(context);
    }

    /**
     * viewType is ignored, so every row uses the same layout.
     */
    @Override
    public RisViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // SelectHasClockAdapter shares this layout and item type, so editing item_select_not_clock
        // changes both lists, and only the holder differs.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_select_not_clock, parent, false);
        return new SelectNotClockInViewHolder(view);
    }
}
