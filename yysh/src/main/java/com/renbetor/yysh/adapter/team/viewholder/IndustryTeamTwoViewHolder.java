/*
 * Shows one industry from the server list as a clickable label inside the industry picker grid. A
 * tap posts the industry's name in the first EventBusText slot and its id as an EventAtySelect,
 * then closes the industry picker.
 */
package com.renbetor.yysh.adapter.team.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.bean.team.AddpermissionBean;
import com.renbetor.yysh.ui.team.IndustryTeamActivity;
import com.renbetor.yysh.util.ActivityManager1;
import com.renbetor.yysh.util.event.EventAtySelect;
import com.renbetor.yysh.util.event.EventBusFactory;
import com.renbetor.yysh.util.event.EventBusText;
import com.welnoren.risenbsylib.ui.RisViewHolder;

public class IndustryTeamTwoViewHolder extends RisViewHolder<AddpermissionBean> {
    @BindView(R.id.industry_two_tv)
    TextView industry_two_tv;
    IndustryTeamActivity activity;

    public IndustryTeamTwoViewHolder(View itemView, IndustryTeamActivity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.activity = activity;
    }

    @Override
    public void bindData(AddpermissionBean data) {

        industry_two_tv.setText(data.getName());
        // The listener captures the bean passed to this bind, so a reused row posts the item it
        // currently shows.
        industry_two_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Send the selected industry name and id back, then close the picker screen
                EventBusFactory.EventBusText.post(new EventBusText(data.getName(),"",""));

                EventBusFactory.EventAtySelect.post(new EventAtySelect(data.getId()));

                // Matched by a literal class name, so renaming or moving IndustryTeamActivity
                // needs this string updated.
                ActivityManager1.closeActivityByName("com.renbetor.yysh.ui.team.IndustryTeamActivity");
            }
        });

    }
}
