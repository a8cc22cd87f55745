/*
 * Creates RecyclerView rows for EnteringBean department items, handing each ChooseDepViewHolder
 * its view and this adapter.
 */
package com.renbetor.yysh.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.mine.viewholder.ChooseDepViewHolder;
import com.renbetor.yysh.bean.login.EnteringBean;
import com.welnoren.risenbsylib.ui.RisRecycleAdapter;
import com.welnoren.risenbsylib.ui.RisViewHolder;

/**
 * 选择部门 (与选择公司同一行布局)
 */
public class ChooseDepAdapter extends RisRecycleAdapter<EnteringBean> {
    public ChooseDepAdapter(Context context) {
        super(context);
    }

    @Override
    public RisViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // This reuses item_choose_company, the company picker's row layout, so ChooseDepViewHolder
        // works on that layout's views.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_choose_company, parent, false);
        return new ChooseDepViewHolder(view, this);
    }
}
