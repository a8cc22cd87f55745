/*
 * Builds the outer rows of a two-level summary, one per MypunchrecordBean.ListBean, whose nested
 * AttendanceListBean type is the item type MonthCollectAdapter1 lists.
 */
package com.renbetor.yysh.adapter.work;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.viewholder.MonthCollectViewHolder;
import com.renbetor.yysh.bean.MypunchrecordBean;
import com.welnoren.risenbsylib.ui.RisRecycleAdapter;
import com.welnoren.risenbsylib.ui.RisViewHolder;

/**
 * 月度汇总: 每项一组
 */
public class MonthCollectAdapter extends RisRecycleAdapter<MypunchrecordBean.ListBean> {
    public MonthCollectAdapter(Context context) {
        super(context);
    }

    /**
     * viewType is ignored, so every row uses item_month_collect.
     */
    @Override
    public RisViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the list attaches the row itself, while parent still lets the
        // layout's size params resolve.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_month_collect, parent, false);
        return new MonthCollectViewHolder(view);
    }
}
