/*
 * Builds the inner rows of the record list, one per
 * RecordDetailBean.RegisterListVoList.RegisterList, inflated from item_record_detail_2 and bound
 * by RecordDetailViewHolder2.
 */
package com.renbetor.yysh.adapter.work;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.viewholder.RecordDetailViewHolder2;
import com.renbetor.yysh.bean.work.RecordDetailBean;
import com.welnoren.risenbsylib.ui.RisRecycleAdapter;
import com.welnoren.risenbsylib.ui.RisViewHolder;

/**
 * 签到详情: 一天之内的每次签到
 */
public class RecordDetailAdapter2 extends RisRecycleAdapter<RecordDetailBean.RegisterListVoList.RegisterList> {
    public RecordDetailAdapter2(Context context) {
        super(context);
    }

    /**
     * viewType is ignored, so all inner rows share one layout.
     */
    @Override
    public RisViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_record_detail_2, parent, false);
        // Passing this adapter gives each holder a reference back to the adapter that created it,
        // alongside its row view.
        return new RecordDetailViewHolder2(view, this);
    }
}
