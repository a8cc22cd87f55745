/*
 * Shows one absence entry in a statistics list. The constructor binds three text views through
 * ButterKnife. bindData fills the first view with the formatted date followed by the weekday in
 * parentheses, and hides the other two, leaving only the date line visible.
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

public class AbsenteeismViewHolder extends RisViewHolder<StatisticsBean1.AttendanceListVoBean.ListBeanX.ListBean> {


    @BindView(R.id.item_statistics_be_late_tv) TextView item_statistics_be_late_tv;
    @BindView(R.id.item_statistics_be_late_time_tv) TextView item_statistics_be_late_time_tv;
    @BindView(R.id.item_statistics_be_late_how_tv) TextView item_statistics_be_late_how_tv;

    public AbsenteeismViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

    @Override
    public void bindData(StatisticsBean1.AttendanceListVoBean.ListBeanX.ListBean data) {

        // For example, if CommonUtil.format returns D and getWeektime returns W, the text reads
        // D(W). A null weektime is concatenated as the word null.
        item_statistics_be_late_tv.setText(CommonUtil.format(data.getAttdate()) +"("+data.getWeektime()+")");


        // Both extra views are hidden on every bind, so whatever state the layout starts in, an
        // absence row shows only the date line.
        item_statistics_be_late_time_tv.setVisibility(View.GONE);
        item_statistics_be_late_how_tv.setVisibility(View.GONE);

    }
}
