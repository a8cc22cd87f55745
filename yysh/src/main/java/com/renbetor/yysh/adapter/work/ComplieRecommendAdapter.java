/*
 * Creates RecyclerView rows for WorkFragmentBean.PhonemessageListBean entries, inflating
 * item_complie_recommend and wrapping it in ComplieRecommendViewHolder, which receives only the
 * view.
 */
package com.renbetor.yysh.adapter.work;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.viewholder.ComplieRecommendViewHolder;
import com.renbetor.yysh.bean.work.WorkFragmentBean;
import com.welnoren.risenbsylib.ui.RisRecycleAdapter;
import com.welnoren.risenbsylib.ui.RisViewHolder;

/**
 * 公告推荐
 */
public class ComplieRecommendAdapter extends RisRecycleAdapter<WorkFragmentBean.PhonemessageListBean> {
    public ComplieRecommendAdapter(Context context) {
        super(context);
    }

    @Override
    public RisViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with parent for layout params but not attached.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_complie_recommend, parent, false);
        return new ComplieRecommendViewHolder(view);
    }
}
