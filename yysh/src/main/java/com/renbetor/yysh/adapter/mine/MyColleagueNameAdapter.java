/*
 * Creates RecyclerView rows for ColleagueBean1.NewListBean entries, the type nested inside
 * ColleagueBean1. Each entry gets an item_my_colleague_name view wrapped in
 * MyColleagueNameViewHolder.
 */
package com.renbetor.yysh.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.mine.viewholder.MyColleagueNameViewHolder;
import com.renbetor.yysh.bean.mine.ColleagueBean1;
import com.welnoren.risenbsylib.ui.RisRecycleAdapter;
import com.welnoren.risenbsylib.ui.RisViewHolder;

/**
 * 部门内的同事名单
 */
public class MyColleagueNameAdapter extends RisRecycleAdapter<ColleagueBean1.NewListBean> {
    public MyColleagueNameAdapter(Context context) {
        super(context);
    }

    @Override
    public RisViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder receives only the view, so rows here have no reference back to this adapter.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_my_colleague_name, parent, false);
        return new MyColleagueNameViewHolder(view);
    }
}
