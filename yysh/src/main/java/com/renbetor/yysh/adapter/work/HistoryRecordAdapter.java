/*
 * Builds the outer rows of a two-level history list, one per HistoryRecordBean.list entry, whose
 * nested applyforList type is the item type of HistoryRecordContentAdapter.
 */
package com.renbetor.yysh.adapter.work;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.viewholder.HistoryRecordViewHolder;
import com.renbetor.yysh.bean.work.HistoryRecordBean;
import com.welnoren.risenbsylib.ui.RisRecycleAdapter;
import com.welnoren.risenbsylib.ui.RisViewHolder;

/**
 * 历史记录: 每月一组
 */
public class HistoryRecordAdapter extends RisRecycleAdapter<HistoryRecordBean.list> {
    public HistoryRecordAdapter(Context context) {
        super(context);
    }

    /**
     * viewType is ignored; every row uses item_history_record.
     */
    @Override
    public RisViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_history_record, parent, false);
        // The holder receives this adapter along with the view, giving it a reference back to the
        // adapter that created it.
        return new HistoryRecordViewHolder(view, this);
    }
}
