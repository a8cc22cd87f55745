/*
 * Binds one FinanMessageBean to a row: the remarks go to announcementTv, and the user name, a
 * space and the add date go to announcementTv1. Either view shows "暂无数据" when its tested field is
 * null or empty.
 */
package com.allaria.ui.work.finance;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welnoren.risenbsylib.ui.RisViewHolder;
import com.allaria.R;
import com.allaria.bean.FinanMessageBean;

public class FInanMessageViewHolder extends RisViewHolder<FinanMessageBean> {
    @BindView(R.id.announcementTv1)
    TextView announcementTv1;
    @BindView(R.id.announcementTv)
    TextView announcementTv;
    public FInanMessageViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
    @Override
    public void bindData(FinanMessageBean data) {
        if (!TextUtils.isEmpty(data.getRemarks())) {
            announcementTv.setText(data.getRemarks());
        } else {
            announcementTv.setText("暂无数据");
        }
        // Only the user name is tested, so addDate is appended as it is whenever a user name
        // exists.
        if (!TextUtils.isEmpty(data.getUserName())) {
            announcementTv1.setText(data.getUserName() + " " + data.getAddDate());
        } else {
            announcementTv1.setText("暂无数据");
        }
    }
}
