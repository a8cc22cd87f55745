/*
 * Builds rows for a list of RecordsWorkBean entries, each inflated from item_records_work and
 * bound by RecordsWorkViewHolder.
 */
package com.renbetor.yysh.adapter.work;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.viewholder.RecordsWorkViewHolder;
import com.renbetor.yysh.bean.work.RecordsWorkBean;
import com.welnoren.risenbsylib.ui.RisRecycleAdapter;
import com.welnoren.risenbsylib.ui.RisViewHolder;

/**
 * 考勤月报
 */
public class RecordsWorkAdapter extends RisRecycleAdapter<RecordsWorkBean> {
    public RecordsWorkAdapter(Context context) {
        super(context);
    }

    /**
     * viewType is ignored, so every row uses the same layout.
     */
    @Override
    public RisViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_records_work, parent, false);
        // The holder also receives this adapter, giving it a reference back to the adapter that
        // created it.
        return new RecordsWorkViewHolder(view, this);
    }
}
