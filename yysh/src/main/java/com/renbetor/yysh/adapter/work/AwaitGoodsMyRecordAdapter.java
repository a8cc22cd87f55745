/*
 * Creates RecyclerView rows for MyReceivereCordsBean records, inflating item_goods_my_record into
 * AwaitGoodsMyRecordViewHolder.
 */
package com.renbetor.yysh.adapter.work;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.viewholder.AwaitGoodsMyRecordViewHolder;
import com.renbetor.yysh.bean.purchase.MyReceivereCordsBean;
import com.welnoren.risenbsylib.ui.RisRecycleAdapter;
import com.welnoren.risenbsylib.ui.RisViewHolder;

/**
 * 我的领用记录: 待审批
 */
public class AwaitGoodsMyRecordAdapter extends RisRecycleAdapter<MyReceivereCordsBean> {
    public AwaitGoodsMyRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public RisViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Not attached here; the RecyclerView adds the row after the holder is returned.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_goods_my_record, parent, false);
        return new AwaitGoodsMyRecordViewHolder(view);
    }
}
