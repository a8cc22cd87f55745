/*
 * Shows one attendance record as three texts. The first is the attendance date passed through
 * CommonUtil.format, followed by the weekday in parentheses. The second is the punch time passed
 * through CommonUtil.timeFormat. The third is the getTardiness value as the bean returns it.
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

public class StatisticsBeLateViewHolder extends RisViewHolder<StatisticsBean1.AttendanceListVoBean.ListBeanX.ListBean> {

    @BindView(R.id.item_statistics_be_late_tv)
    TextView item_statistics_be_late_tv;
    @BindView(R.id.item_statistics_be_late_time_tv)
    TextView item_statistics_be_late_time_tv;
    @BindView(R.id.item_statistics_be_late_how_tv)
    TextView item_statistics_be_late_how_tv;

    public StatisticsBeLateViewHolder(View view) {
        super(view);
        ButterKnife.bind(this,view);
    }

    @Override
    public void bindData(StatisticsBean1.AttendanceListVoBean.ListBeanX.ListBean data) {
        // The formatted date and the raw weektime are joined as date(weektime).
        item_statistics_be_late_tv.setText(CommonUtil.format(data.getAttdate()) +"(" + data.getWeektime() + ")");
        item_statistics_be_late_time_tv.setText(CommonUtil.timeFormat(data.getPunchcards()));
        item_statistics_be_late_how_tv.setText(data.getTardiness());
    }
}
