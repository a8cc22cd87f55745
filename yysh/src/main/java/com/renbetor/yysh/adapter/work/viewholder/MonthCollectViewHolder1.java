/*
 * Fills a two-column row for a single attendance record. The first view gets the weekday. The
 * second gets the tardiness text, or the formatted date when there is no tardiness text.
 */
package com.renbetor.yysh.adapter.work.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.bean.MypunchrecordBean;
import com.renbetor.yysh.util.CommonUtil;
import com.welnoren.risenbsylib.ui.RisViewHolder;

public class MonthCollectViewHolder1 extends RisViewHolder<MypunchrecordBean.ListBean.AttendanceListBean> {
    @BindView(R.id.item_collect_tv_1)
    TextView item_collect_tv_1;
    @BindView(R.id.item_collect_tv_2)
    TextView item_collect_tv_2;
    public MonthCollectViewHolder1(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
    @Override
    public void bindData(MypunchrecordBean.ListBean.AttendanceListBean data) {
        // With a null weekday, the first view's text is left unchanged.
        if (data.getWeektime() != null){
           item_collect_tv_1.setText(data.getWeektime());
           }
        // TextUtils.isEmpty treats null and "" alike, so either one makes the row show the
        // formatted attendance date.
        item_collect_tv_2.setText(!TextUtils.isEmpty(data.getTardiness())?data.getTardiness():String.valueOf(CommonUtil.format(data.getAttdate())));

    }
}
