/*
 * Shows one received-goods record as a list row. The constructor has ButterKnife fill the nine
 * TextView fields, and bindData then copies the bean's values into them. Null text fields fall
 * back to "无", the apply time is formatted through CommonUtil, and the numeric state becomes an
 * approval label.
 */
package com.renbetor.yysh.adapter.work.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.bean.purchase.MyReceivereCordsBean;
import com.renbetor.yysh.util.CommonUtil;
import com.welnoren.risenbsylib.ui.RisViewHolder;

public class YesGoodsMyRecordViewHolder extends RisViewHolder<MyReceivereCordsBean> {


    public YesGoodsMyRecordViewHolder(View itemView) {
        super(itemView);
        // This call assigns the annotated TextView fields, so it must run before bindData;
        // otherwise every setText would hit a null field.
        ButterKnife.bind(this, itemView);
    }

    @BindView(R.id.bumen_tv)
    TextView bumen_tv;
    @BindView(R.id.apply_type_tv)
    TextView apply_type_tv;
    @BindView(R.id.apply_number_tv)
    TextView apply_number_tv;
    @BindView(R.id.edit_date)
    TextView edit_date;
    @BindView(R.id.apply_date_tv)
    TextView apply_date_tv;
    @BindView(R.id.apply_count_tv)
    TextView apply_count_tv;
    @BindView(R.id.apply_reason_tv)
    TextView apply_reason_tv;
    @BindView(R.id.approver)
    TextView approver;
    @BindView(R.id.apply_select_tv)
    TextView apply_select_tv;

    @Override
    public void bindData(MyReceivereCordsBean data) {
            bumen_tv.setText(data.getGoodname());
            if(data.getGoodsNorms()!=null){
                apply_type_tv.setText(data.getGoodsNorms());
            }else{
                apply_type_tv.setText("无");
            }
            // Adding an empty string turns the number into a String, so setText does not read it
            // as a string resource id.
            apply_number_tv.setText(""+data.getNums());
            // The time is turned into text and parsed back to a Long, so getApplyTime must yield
            // numeric text.
            edit_date.setText(CommonUtil.format(Long.valueOf(""+data.getApplyTime())));
            if(data.getReason()!=null){
                apply_date_tv.setText(data.getReason());
            }else{
                apply_date_tv.setText("无");
            }
            if(data.getGoodsPurpose()!=null){
                apply_count_tv.setText(data.getGoodsPurpose());
            }else{
                apply_count_tv.setText("无");
            }
            if(data.getRemarks()!=null){
                apply_reason_tv.setText(data.getRemarks());
            }else{
                apply_reason_tv.setText("无");
            }
            approver.setText(data.getExemName());
            // Only states 1 and 2 set a label; any other value writes nothing, and the view keeps
            // the text it already held.
            if(data.getState()==1){
                apply_select_tv.setText("已同意");
            }else if(data.getState()==2){
                apply_select_tv.setText("已拒绝");
            }

    }
}
