/*
 * Builds the outer rows of a two-level record list, one per RecordDetailBean.RegisterListVoList,
 * whose nested RegisterList type is the item type RecordDetailAdapter2 lists.
 */
package com.renbetor.yysh.adapter.work;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.viewholder.RecordDetailViewHolder;
import com.renbetor.yysh.bean.work.RecordDetailBean;
import com.welnoren.risenbsylib.ui.RisRecycleAdapter;
import com.welnoren.risenbsylib.ui.RisViewHolder;

/**
 * 签到详情: 每天一组
 */
public class RecordDetailAdapter extends RisRecycleAdapter<RecordDetailBean.RegisterListVoList> {
    public RecordDetailAdapter(Context context) {
        super(context);
    }

    /**
     * viewType is ignored, so every row uses item_record_detail.
     */
    @Override
    public RisViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_record_detail, parent, false);
        // The holder receives this adapter as well as the view, giving it a reference back to the
        // adapter that created it.
        return new RecordDetailViewHolder(view, this);
    }
}
