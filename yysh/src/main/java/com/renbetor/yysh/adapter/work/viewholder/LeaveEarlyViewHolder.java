/*
 * Shows one attendance record in a statistics list. bindData puts three values into text views
 * bound by ButterKnife: a formatted date followed by the weekday in parentheses, the formatted
 * punch times, and the tardiness value.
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

public class LeaveEarlyViewHolder extends RisViewHolder<StatisticsBean1.AttendanceListVoBean.ListBeanX.ListBean> {

    @BindView(R.id.item_statistics_be_late_tv)
    TextView item_statistics_be_late_tv;

    @BindView(R.id.item_statistics_be_late_time_tv)
    TextView item_statistics_be_late_time_tv;

    @BindView(R.id.item_statistics_be_late_how_tv)
    TextView item_statistics_be_late_how_tv;

    public LeaveEarlyViewHolder(View itemView) {
        super(itemView);
        // Binding in the constructor fills the three fields before any bindData call; without it
        // they would stay null.
        ButterKnife.bind(this, itemView);
    }


    @Override
    public void bindData(StatisticsBean1.AttendanceListVoBean.ListBeanX.ListBean data) {

        // Concatenates the formatted date, "(", the weektime text and ")".
        item_statistics_be_late_tv.setText(CommonUtil.format(data.getAttdate())+"("+data.getWeektime()+")");
        item_statistics_be_late_time_tv.setText(CommonUtil.timeFormat(data.getPunchcards()));

        // The tardiness value is shown as returned, with no formatting.
        item_statistics_be_late_how_tv.setText(data.getTardiness());
    }

}
