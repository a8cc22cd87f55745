/*
 * Renders one entry of a work-tools grid whose icon, label and tap target depend only on the row's
 * adapter position; the bound string is not read. bindData sets the icon and label for positions
 * 1, 2 and 3 and leaves other positions with whatever the view already holds. The click listener
 * reads the position again at tap time and starts the matching activity, passing a "type" extra of
 * "1" in every branch except the visit one.
 */
package com.allaria.viewholder;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welnoren.risenbsylib.ui.RisViewHolder;
import com.allaria.R;
import com.allaria.ui.calendar.activity.MainActivity111;
import com.allaria.ui.work.CheckOutActivity;
import com.allaria.ui.work.TheAnnouncementActivity;
import com.allaria.ui.work.VisitActivity;
import com.allaria.util.ClearData;

public class WorkViewHolder extends RisViewHolder<String> {
    @BindView(R.id.item_work_iv)
    ImageView item_work_iv;
    @BindView(R.id.textwork)
    TextView textwork;

    ClearData clearData;

    public WorkViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(String data) {
        // No branch resets the image or text for position 0 or for positions beyond 3.
        if (getAdapterPosition() == 1) {
            item_work_iv.setImageResource(R.mipmap.ic_work_2);
            textwork.setText("考勤打卡");
        } else if (getAdapterPosition() == 2) {
            item_work_iv.setImageResource(R.mipmap.ic_work_3);
            textwork.setText("外出签到");
        }else if (getAdapterPosition() == 3) {
            item_work_iv.setImageResource(R.mipmap.ic_bf2);
            textwork.setText("拜访");
        }
        item_work_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap mapping differs from the label mapping: 0 opens TheAnnouncementActivity,
                // 2 opens CheckOutActivity, 3 opens VisitActivity, and every other position,
                // including 1, falls through to MainActivity111.
                if (getAdapterPosition() == 2) {
                    Intent intent = new Intent(getContext(), CheckOutActivity.class);
                    intent.putExtra("type", "1");
                    getContext().startActivity(intent);
                } else if (getAdapterPosition() == 0) {
                    Intent intent = new Intent(getContext(), TheAnnouncementActivity.class);
                    intent.putExtra("type", "1");
                    getContext().startActivity(intent);
                }else if (getAdapterPosition() == 3) {
                    Intent intent = new Intent(getContext(), VisitActivity.class);
                    getContext().startActivity(intent);
                } else {
                    Intent intent = new Intent(getContext(), MainActivity111.class);
                    intent.putExtra("type", "1");
                    getContext().startActivity(intent);
                }
            }


        });

    }


}
