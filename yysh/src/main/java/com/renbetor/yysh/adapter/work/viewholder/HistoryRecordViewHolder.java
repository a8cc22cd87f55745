/*
 * Shows one month group of history records: a month heading and a nested vertical list of that
 * month's entries. Each bindData builds a fresh HistoryRecordContentAdapter and
 * LinearLayoutManager and hands it the group's applyforList, so a recycled row never keeps another
 * month's items.
 */
package com.renbetor.yysh.adapter.work.viewholder;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.HistoryRecordAdapter;
import com.renbetor.yysh.adapter.work.HistoryRecordContentAdapter;
import com.renbetor.yysh.bean.work.HistoryRecordBean;
import com.welnoren.risenbsylib.ui.RisViewHolder;

public class HistoryRecordViewHolder extends RisViewHolder<HistoryRecordBean.list> {

    @BindView(R.id.month)
    TextView month;

    @BindView(R.id.content_rv)
    RecyclerView content_rv;

    private HistoryRecordAdapter adapter;

    public HistoryRecordViewHolder(View itemView, HistoryRecordAdapter adapter) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        this.adapter = adapter;
    }

    @Override
    public void bindData(HistoryRecordBean.list data) {
        month.setText(!TextUtils.isEmpty(data.getYearAndMonth()) ? data.getYearAndMonth() : "");

        // This local adapter shadows the adapter field, which still holds the parent
        // HistoryRecordAdapter passed to the constructor.
        HistoryRecordContentAdapter adapter = new HistoryRecordContentAdapter(getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        content_rv.setLayoutManager(layoutManager);
        content_rv.setAdapter(adapter);
        adapter.freshData(data.getApplyforList());

    }

}
