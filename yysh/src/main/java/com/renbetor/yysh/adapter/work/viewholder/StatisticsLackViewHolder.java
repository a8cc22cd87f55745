/*
 * Shows one missing-attendance entry in a row that reuses the late-arrival item layout. Only the
 * date line is kept; the two other text views are hidden.
 */
package com.renbetor.yysh.adapter.work.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.bean.work.StatisticsBean1;
import com.renbetor.yysh.util.CommonUtil;
import com.welnoren.risenbsylib.ui.RisViewHolder;

public class StatisticsLackViewHolder extends RisViewHolder<StatisticsBean1.AttendanceListVoBean.ListBeanX.ListBean> {
    @BindView(R.id.item_statistics_be_late_tv)
    TextView item_statistics_be_late_tv;
    @BindView(R.id.item_statistics_be_late_time_tv)
    TextView item_statistics_be_late_time_tv;
    @BindView(R.id.item_statistics_be_late_how_tv)
    TextView item_statistics_be_late_how_tv;

    public StatisticsLackViewHolder(View itemView) {
        super(itemView);
        // ButterKnife.bind fills the three @BindView fields from itemView through the matching
        // _ViewBinding class. The fields are null until this call.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(StatisticsBean1.AttendanceListVoBean.ListBeanX.ListBean data) {
        // The text is the formatted attendance date followed by the weekday in parentheses. For
        // example, weektime "Mon" gives "<formatted date>(Mon)".
        item_statistics_be_late_tv.setText(CommonUtil.format(data.getAttdate()) + "(" + data.getWeektime() + ")");
        // Both extra views are set GONE on every bind and never made visible in this class, so
        // their space collapses.
        item_statistics_be_late_time_tv.setVisibility(View.GONE);
        item_statistics_be_late_how_tv.setVisibility(View.GONE);
    }
}
