/*
 * Builds rows for a list of FootPrintBean entries and holds an optional tap listener that callers
 * register through setRecordOnItemClick.
 */
package com.renbetor.yysh.adapter.work;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.viewholder.RecordViewHolder;
import com.renbetor.yysh.bean.work.FootPrintBean;
import com.welnoren.risenbsylib.ui.RisRecycleAdapter;
import com.welnoren.risenbsylib.ui.RisViewHolder;

/**
 * 签到记录: 每人一行
 */
public class RecordAdapter extends RisRecycleAdapter<FootPrintBean> {
    /**
     * This is null until setRecordOnItemClick is called, so code that reads it must allow for
     * null.
     */
    public RecordOnItemClick onItemClick;

    public RecordAdapter(Context context) {
        super(context);
    }

    /**
     * Replaces any earlier listener, so only one is held at a time; passing null clears it.
     */
    public void setRecordOnItemClick(RecordOnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Receives the adapter position of the tapped row.
     */
    public interface RecordOnItemClick {
        void itemClick(int pos);
    }

    /**
     * viewType is ignored, so every row uses item_record.
     */
    @Override
    public RisViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_record, parent, false);
        // The holder receives this adapter, which gives it access to the listener field above.
        return new RecordViewHolder(view, this);
    }
}
