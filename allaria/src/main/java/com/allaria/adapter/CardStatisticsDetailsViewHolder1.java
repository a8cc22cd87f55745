/*
 * Shows a detail row that also carries a repair badge. bindData sets the date, then styles the
 * badge from the bean's repairType. It attaches a click listener that either opens
 * FillTheAttendanceActivity or shows a toast. Last, it picks the second label from the holder's
 * type code and the punch type. Views are bound by ButterKnife in the constructor, before any
 * bindData call.
 */
package com.allaria.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welnoren.risenbsylib.ui.RisViewHolder;
import com.allaria.R;
import com.allaria.bean.CardDetailsBean;
import com.allaria.ui.work.toapplyfor.FillTheAttendanceActivity;

public class CardStatisticsDetailsViewHolder1 extends RisViewHolder<CardDetailsBean> {
    /**
     * Type code fixed per holder. Codes "1" to "4" each choose a label pair in bindData, and other
     * codes leave cardText2 unchanged.
     */
    String type;

    public CardStatisticsDetailsViewHolder1(View itemView, String type) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.type = type;
    }
    @BindView(R.id.RepairTypeTv)
    TextView RepairTypeTv;
    @BindView(R.id.cardText2)
    TextView cardText2;
    @BindView(R.id.cardText)
    TextView cardText;

    @Override
    public void bindData(final CardDetailsBean data) {
        if (!TextUtils.isEmpty(data.getAttDate())) {
            // Takes the first ten characters as the date. A non-empty attDate shorter than that
            // makes substring throw.
            cardText.setText(data.getAttDate().substring(0, 10));
        }
        // repairType 0 gets the not-yet-repaired label and background, and 1 gets the repaired
        // ones. Any other value leaves the badge as a recycled view last showed it.
        if (data.getRepairType()==0){
            RepairTypeTv.setText("补勤");
            RepairTypeTv.setBackground(getContext(). getResources().getDrawable(R.drawable.shape_whirt1));
        }else if(data.getRepairType()==1){
            RepairTypeTv.setText("已补勤");
            RepairTypeTv.setBackground(getContext().getResources().getDrawable(R.drawable.shape_whirt22221));
        }
        // A new listener replaces the previous one on every bind. It tests repairType at click
        // time on the bean captured when the row was bound.
        RepairTypeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(data.getRepairType()==0){
                    Intent i=new Intent(getContext(), FillTheAttendanceActivity.class);
                    // Only the type extra "1" is passed. No row data such as the date goes to the
                    // opened activity.
                    i.putExtra("type","1");
                    getContext().startActivity(i);
                }else if(data.getRepairType()==1){
                    // A row that is already repaired just shows a short toast and opens nothing.
                    Toast.makeText(getContext(),"已经补勤",Toast.LENGTH_SHORT).show();
                }
            }
        });

        // type must be non-null. Punch type 1 picks the on-duty label and 2 the off-duty one, and
        // other punch types leave cardText2 untouched.
        if (type.equals("1")) {
            if (data.getPunchType() == 1) {
                cardText2.setText("上班外勤");
            } else if (data.getPunchType() == 2) {
                cardText2.setText("下班外勤");
            }
        } else if (type.equals("2")) {
            if (data.getPunchType() == 1) {
                cardText2.setText("上班迟到");
            } else if (data.getPunchType() == 2) {
                cardText2.setText("下班迟到");
            }
        } else if (type.equals("3")) {
            if (data.getPunchType() == 1) {
                cardText2.setText("上班早退");
            } else if (data.getPunchType() == 2) {
                cardText2.setText("下班早退");
            }
        } else if (type.equals("4")) {
            if (data.getPunchType() == 1) {
                cardText2.setText("上班未打卡");
            } else if (data.getPunchType() == 2) {
                cardText2.setText("下班未打卡");
            }
        }
    }
}
