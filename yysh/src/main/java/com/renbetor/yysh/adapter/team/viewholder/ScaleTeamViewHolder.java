/*
 * Shows one scale option in the scale picker; tapping it posts the name in the third of three
 * EventBusText slots and closes the picker.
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

public class ScaleTeamViewHolder extends RisViewHolder<WorkGridViewBean> {
    @BindView(R.id.scale_item_tv)
    TextView scale_item_tv;

    public ScaleTeamViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }


    @Override
    public void bindData(WorkGridViewBean data) {
        scale_item_tv.setText(data.getName());
        // Replaced on every bind, so a reused row posts the item it currently shows.
        scale_item_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Send the selected scale back and close the picker screen
                EventBusFactory.EventBusText.post(new EventBusText("","",data.getName()));
                // Matched by a literal class name, so moving or renaming ScaleTeamActivity needs
                // this string changed too.
                ActivityManager1.closeActivityByName("com.renbetor.yysh.ui.team.ScaleTeamActivity");
            }
        });
    }
}
