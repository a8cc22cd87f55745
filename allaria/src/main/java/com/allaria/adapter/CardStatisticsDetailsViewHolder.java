/*
 * Fills one row of the card statistics detail list. The date text comes from the bean's attDate.
 * The second text is picked from the type code given at construction together with the bean's
 * punch type. The constructor binds the views through ButterKnife before it stores the type, and
 * bindData then runs once per bound row.
 */
package com.allaria.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welnoren.risenbsylib.ui.RisViewHolder;
import com.allaria.R;
import com.allaria.bean.CardDetailsBean;

public class CardStatisticsDetailsViewHolder extends RisViewHolder<CardDetailsBean> {
    /**
     * Type code fixed for the life of the holder. "1" to "5" each select a pair of labels, and any
     * other code leaves cardText2 as it was.
     */
    String type;
    public CardStatisticsDetailsViewHolder(View itemView,String type) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.type = type;
        }

    @BindView(R.id.cardText2)
    TextView cardText2;
    @BindView(R.id.cardText)
    TextView cardText;
    @Override
    public void bindData(CardDetailsBean data) {
        if(!TextUtils.isEmpty(data.getAttDate())){
            // Keeps only the first ten characters, the date part of a "yyyy-MM-dd HH:mm:ss" style
            // value. A non-empty attDate shorter than ten characters makes substring throw.
            cardText.setText(data.getAttDate().substring(0, 10));
        }
        // type must be non-null because equals is called on it. Punch type 1 takes the on-duty
        // label of the pair and 2 the off-duty one, so type "2" with punch type 2 shows the
        // off-duty late text.
        if(type.equals("1")){
            if(data.getPunchType()==1){
                cardText2.setText("上班外勤");
            }else if(data.getPunchType()==2){
                cardText2.setText("下班外勤");
            }
        }else if(type.equals("2")){
            if(data.getPunchType()==1){
                cardText2.setText("上班迟到");
            }else if(data.getPunchType()==2){
                cardText2.setText("下班迟到");
            }
        }else if(type.equals("3")){
            if(data.getPunchType()==1){
                cardText2.setText("上班早退");
            }else if(data.getPunchType()==2){
                cardText2.setText("下班早退");
            }
        }else if(type.equals("4")){
            if(data.getPunchType()==1){
                cardText2.setText("上班未打卡");
            }else if(data.getPunchType()==2){
                cardText2.setText("下班未打卡");
            }
        }else if(type.equals("5")){
            if(data.getPunchType()==1){
                cardText2.setText("上午请假");
            }else if(data.getPunchType()==2){
                cardText2.setText("下午请假");
            }
        }
    }
}
