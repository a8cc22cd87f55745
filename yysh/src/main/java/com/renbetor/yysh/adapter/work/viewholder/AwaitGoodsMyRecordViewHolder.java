/*
 * Shows one of the user's own goods-receipt records. bindData copies the item name, specification,
 * quantity, formatted apply time, reason, purpose and remarks into text views and hides both
 * approver layouts. Which field lands in which view is set only by bindData; for example, the
 * reason goes into apply_date_tv and the remarks into apply_reason_tv.
 */
package com.renbetor.yysh.adapter.work.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.bean.purchase.MyReceivereCordsBean;
import com.renbetor.yysh.util.CommonUtil;
import com.welnoren.risenbsylib.ui.RisViewHolder;

public class AwaitGoodsMyRecordViewHolder extends RisViewHolder<MyReceivereCordsBean> {

    @BindView(R.id.bumen_tv) TextView bumen_tv;
    @BindView(R.id.apply_type_tv) TextView apply_type_tv;
    @BindView(R.id.apply_number_tv) TextView apply_number_tv;
    @BindView(R.id.edit_date) TextView edit_date;
    @BindView(R.id.approver) TextView approver;
    @BindView(R.id.approver_layout) RelativeLayout approver_layout;
    @BindView(R.id.approver_layout_1) RelativeLayout approver_layout_1;
    @BindView(R.id.apply_date_tv) TextView apply_date_tv;
    @BindView(R.id.apply_count_tv) TextView apply_count_tv;
    @BindView(R.id.apply_reason_tv) TextView apply_reason_tv;
    @BindView(R.id.apply_select_tv) TextView apply_select_tv;

    public AwaitGoodsMyRecordViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

    @Override
    public void bindData(MyReceivereCordsBean data) {

            bumen_tv.setText(data.getGoodname());

        // Specification, reason, purpose and remarks each fall back to the placeholder 无 when
        // null, while an empty string is shown as empty.
        if (data.getGoodsNorms() != null){
            apply_type_tv.setText(data.getGoodsNorms());
        }else {
            apply_type_tv.setText("无");
        }

            // Quantity is turned into text by appending "", so a value of 5 shows as "5".
            apply_number_tv.setText(data.getNums()+"");

            // applyTime is turned into a string and parsed back with Long.valueOf, so it must
            // print as a whole number. A null or non-numeric value makes Long.valueOf throw
            // NumberFormatException.
            edit_date.setText(CommonUtil.format(Long.valueOf(data.getApplyTime()+"").longValue()));



        if (data.getReason() != null){
            apply_date_tv.setText(data.getReason());
        }else {
            apply_date_tv.setText("无");
        }

        if (data.getGoodsPurpose() != null){
            apply_count_tv.setText(data.getGoodsPurpose());
        }else {
            apply_count_tv.setText("无");
        }

        if (data.getRemarks() != null){
            apply_reason_tv.setText(data.getRemarks());

        }else {
            apply_reason_tv.setText("无");
        }

            // Both approver rows are hidden on every bind, so this list never shows approver
            // information.
            approver_layout.setVisibility(View.GONE);
            approver_layout_1.setVisibility(View.GONE);
    }

}
