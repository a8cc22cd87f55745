/*
 * Creates RecyclerView rows for ColleagueBean1 records, inflating item_my_colleague for each new
 * holder and wrapping it in MyColleagueViewHolder.
 */
package com.renbetor.yysh.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.mine.viewholder.MyColleagueViewHolder;
import com.renbetor.yysh.bean.mine.ColleagueBean1;
import com.welnoren.risenbsylib.ui.RisRecycleAdapter;
import com.welnoren.risenbsylib.ui.RisViewHolder;

/**
 * 我的同事: 每个部门一行, 行内是同事名单
 */
public class MyColleagueAdapter extends RisRecycleAdapter<ColleagueBean1> {
    public MyColleagueAdapter(Context context) {
        super(context);
    }

    @Override
    public RisViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Not attached here; the RecyclerView adds the row once the holder is returned.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_my_colleague, parent, false);
        return new MyColleagueViewHolder(view);
    }
}
