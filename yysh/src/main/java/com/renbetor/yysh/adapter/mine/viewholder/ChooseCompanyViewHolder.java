/*
 * Shows one company name in a selection list. When the row is tapped, the choice is broadcast
 * through the EventBusFactory.ChooseInfo channel rather than through a callback into the adapter.
 */
package com.renbetor.yysh.adapter.mine.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.mine.ChooseCompanyAdapter;
import com.renbetor.yysh.bean.login.EnteringCompanyBean;
import com.renbetor.yysh.util.event.ChooseInfoBean;
import com.renbetor.yysh.util.event.EventBusFactory;
import com.welnoren.risenbsylib.ui.RisViewHolder;

public class ChooseCompanyViewHolder extends RisViewHolder<EnteringCompanyBean> {
    @BindView(R.id.company_name)
    TextView company_name;
    @BindView(R.id.parent_layout)
    RelativeLayout parent_layout;

    private ChooseCompanyAdapter adater;

    public ChooseCompanyViewHolder(View itemView, ChooseCompanyAdapter adater) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.adater = adater;
    }

    @Override
    public void bindData(final EnteringCompanyBean data) {
        // A null or empty name leaves the label blank, which clears any text left from a recycled
        // row.
        company_name.setText(!TextUtils.isEmpty(data.getComName()) ? data.getComName() : "");
        parent_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The event carries the company id as a string, the constant 0 and the raw name.
                // The name is passed without the empty check used for the label, so it may be
                // null.
                EventBusFactory.ChooseInfo.post(new ChooseInfoBean(String.valueOf(data.getComId()), 0, data.getComName()));
            }
        });
    }
}
