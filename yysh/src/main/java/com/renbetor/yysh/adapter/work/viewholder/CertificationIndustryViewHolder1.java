/*
 * Shows one industry name from an AddpermissionBean and, when the name is tapped, reports that
 * choice and closes the industry picker. The click first posts the name on the EventBusText bus
 * and the id on the EventAtySelect bus. Only then does it ask ActivityManager1 to close
 * CertificationIndustryActivity, so both posts are sent before the close is requested.
 */
package com.renbetor.yysh.adapter.work.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.bean.team.AddpermissionBean;
import com.renbetor.yysh.ui.work.CertificationIndustryActivity;
import com.renbetor.yysh.util.ActivityManager1;
import com.renbetor.yysh.util.event.EventAtySelect;
import com.renbetor.yysh.util.event.EventBusFactory;
import com.renbetor.yysh.util.event.EventBusText;
import com.welnoren.risenbsylib.ui.RisViewHolder;

public class CertificationIndustryViewHolder1 extends RisViewHolder<AddpermissionBean>{
    CertificationIndustryActivity activity;
    @BindView(R.id.industry_two_tv)
    TextView industry_two_tv;
    public CertificationIndustryViewHolder1(View itemView, CertificationIndustryActivity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.activity = activity;

    }

    @Override
    public void bindData(final AddpermissionBean data) {

        industry_two_tv.setText(data.getName());

        industry_two_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // EventBusText receives the name plus two empty strings, so only its first
                // argument carries data from this row.
                EventBusFactory.EventBusText.post(new EventBusText(data.getName(),"",""));
                EventBusFactory.EventAtySelect.post(new EventAtySelect(data.getId()));
                // The screen is matched by its fully qualified class name as a literal string, so
                // this text must be changed if that activity is renamed or moved.
                ActivityManager1.closeActivityByName("com.renbetor.yysh.ui.work.CertificationIndustryActivity");
            }
        });

    }
}
