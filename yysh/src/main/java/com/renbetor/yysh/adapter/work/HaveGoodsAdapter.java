/*
 * Builds rows for a list of GoodsListBean items and binds them with HaveGoodsViewHolder;
 * GoodsGetAdapter takes the same item type but uses a different layout and holder.
 */
package com.renbetor.yysh.adapter.work;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.viewholder.HaveGoodsViewHolder;
import com.renbetor.yysh.bean.purchase.GoodsListBean;
import com.welnoren.risenbsylib.ui.RisRecycleAdapter;
import com.welnoren.risenbsylib.ui.RisViewHolder;

/**
 * 已有物品
 */
public class HaveGoodsAdapter extends RisRecycleAdapter<GoodsListBean> {
    public HaveGoodsAdapter(Context context) {
        super(context);
    }

    /**
     * viewType is ignored, so one layout serves every row.
     */
    @Override
    public RisViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the list can attach the row itself; parent only lets the
        // layout's size params resolve.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_have_goods, parent, false);
        return new HaveGoodsViewHolder(view);
    }
}
