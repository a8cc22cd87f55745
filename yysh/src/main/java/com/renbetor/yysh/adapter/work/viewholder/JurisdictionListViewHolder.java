/*
 * Shows one company name in a list row. Tapping the row posts the chosen company's name and id
 * through EventBusFactory and then asks ActivityManager1 to close JurisdictionListActivity.
 */
package com.renbetor.yysh.adapter.work.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.bean.work.JurisdictionBean;
import com.renbetor.yysh.util.ActivityManager1;
import com.renbetor.yysh.util.event.EventBusFactory;
import com.renbetor.yysh.util.event.EventCompany;
import com.welnoren.risenbsylib.ui.RisViewHolder;

/**
 * 公司名称
 */

public class JurisdictionListViewHolder extends RisViewHolder<JurisdictionBean>{

    @BindView(R.id.item_company_tv)
    TextView item_company_tv;

    @BindView(R.id.sdsd)
    RelativeLayout sdsd;

    public JurisdictionListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(final JurisdictionBean data) {
        item_company_tv.setText(data.getName());

        // The listener captures this bind's bean, so each tap reports the row's current company.
        // The event is posted before the close request. The close names the activity by its fully
        // qualified class name as a string, so moving or renaming that class requires changing it
        // here.
        sdsd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBusFactory.EventCompany.post(new EventCompany(data.getName(),data.getId()));
                ActivityManager1.closeActivityByName("com.renbetor.yysh.ui.work.JurisdictionListActivity");

            }
        });
    }



}
