/*
 * Shows one duty option in the duty picker; tapping it posts the name on the text event bus, in
 * the middle of three EventBusText slots, and closes the picker.
 */
package com.renbetor.yysh.adapter.team.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.bean.work.WorkGridViewBean;
import com.renbetor.yysh.util.ActivityManager1;
import com.renbetor.yysh.util.event.EventBusFactory;
import com.renbetor.yysh.util.event.EventBusText;
import com.welnoren.risenbsylib.ui.RisViewHolder;

public class DutyTeamViewHolder extends RisViewHolder<WorkGridViewBean> {
    @BindView(R.id.duty_item_tv)
    TextView duty_item_tv;

    public DutyTeamViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

    }

    @Override
    public void bindData(WorkGridViewBean data) {
        duty_item_tv.setText(data.getName());
        // Set again on every bind, so a reused row reports the item it now shows.
        duty_item_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Send the selected duty back and close the picker screen
                EventBusFactory.EventBusText.post(new EventBusText("",data.getName(),""));
                // The picker is named by a literal string, so moving or renaming DutyTeamActivity
                // needs this string changed too.
                ActivityManager1.closeActivityByName("com.renbetor.yysh.ui.team.DutyTeamActivity");
            }
        });
    }
}
