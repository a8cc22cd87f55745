/*
 * Displays a statistics card whose only content is the number from a StatisticsBean, written into
 * one TextView bound from the item view.
 */
package com.renbetor.yysh.adapter.work.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.bean.work.StatisticsBean;
import com.welnoren.risenbsylib.ui.RisViewHolder;

public class StatisticsViewCardHolder extends RisViewHolder<StatisticsBean> {
    @BindView(R.id.item_statistics_tv)
    TextView itemNumberTv;


    public StatisticsViewCardHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(StatisticsBean data) {
        // Each bind overwrites the text, so a recycled card shows only the latest bean's number.
        itemNumberTv.setText(data.getNumber());
    }
}
