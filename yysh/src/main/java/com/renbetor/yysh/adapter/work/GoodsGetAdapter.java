/*
 * Builds the row views for a list of GoodsListBean items: each row is inflated from one layout and
 * bound by GoodsGetViewHolder.
 */
package com.renbetor.yysh.adapter.work;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.viewholder.GoodsGetViewHolder;
import com.renbetor.yysh.bean.purchase.GoodsListBean;
import com.welnoren.risenbsylib.ui.RisRecycleAdapter;
import com.welnoren.risenbsylib.ui.RisViewHolder;

/**
 * 物品领用
 */
public class GoodsGetAdapter extends RisRecycleAdapter<GoodsListBean> {
    /**
     * Only a Context reaches the base class here, so items are not supplied at construction.
     */
    public GoodsGetAdapter(Context context) {
        super(context);
    }

    @Override
    public RisViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the list attaches each row itself; parent is passed only
        // so the layout's size params resolve.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_goods_get, parent, false);
        return new GoodsGetViewHolder(view);
    }
}
