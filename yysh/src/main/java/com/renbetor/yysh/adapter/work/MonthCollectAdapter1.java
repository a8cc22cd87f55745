/*
 * Builds the inner rows of the summary, one per MypunchrecordBean.ListBean.AttendanceListBean,
 * inflated from item_month_collect_1 and bound by MonthCollectViewHolder1.
 */
package com.renbetor.yysh.adapter.work;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.viewholder.MonthCollectViewHolder1;
import com.renbetor.yysh.bean.MypunchrecordBean;
import com.welnoren.risenbsylib.ui.RisRecycleAdapter;
import com.welnoren.risenbsylib.ui.RisViewHolder;

/**
 * 月度汇总: 一项之内的每天
 */
public class MonthCollectAdapter1 extends RisRecycleAdapter<MypunchrecordBean.ListBean.AttendanceListBean> {
    public MonthCollectAdapter1(Context context) {
        super(context);
    }

    /**
     * viewType is ignored, so all inner rows share one layout.
     */
    @Override
    public RisViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the list attaches the row; parent is given only so the
        // layout's size params resolve.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_month_collect_1, parent, false);
        return new MonthCollectViewHolder1(view);
    }
}
