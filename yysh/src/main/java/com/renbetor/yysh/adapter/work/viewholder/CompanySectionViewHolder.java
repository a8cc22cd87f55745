/*
 * Shows a department name followed by its count in parentheses; for example, name Sales with
 * number 12 shows Sales(12). Tapping the row posts the chosen name and id on the EventCompany bus
 * and then closes CompanySectionActivity1 by its class name.
 */
package com.renbetor.yysh.adapter.work.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.CompanySectionAdapter;
import com.renbetor.yysh.bean.work.ComDepartmentBean;
import com.renbetor.yysh.util.ActivityManager1;
import com.renbetor.yysh.util.event.EventBusFactory;
import com.renbetor.yysh.util.event.EventCompany;
import com.welnoren.risenbsylib.ui.RisViewHolder;

public class CompanySectionViewHolder extends RisViewHolder<ComDepartmentBean> {
    CompanySectionAdapter adapter;
    @BindView(R.id.company_iv)
    ImageView company_iv;
    @BindView(R.id.sdsd)
    RelativeLayout sdsd;
    @BindView(R.id.item_company_tv)
    TextView item_company_tv;
    public CompanySectionViewHolder(View itemView, CompanySectionAdapter adapter) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.adapter = adapter;

    }

    @Override
    public void bindData(final ComDepartmentBean data) {

        item_company_tv.setText(data.getComdepName()+"("+data.getNumber()+")");

        // The whole sdsd layout is the touch target, not only the text.
        sdsd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selection is posted before the close call, so the selection event is sent
                // before the picker screen is asked to finish.
                EventBusFactory.EventCompany.post(new EventCompany(data.getComdepName(),data.getComdepId()));
                // The activity is matched by its literal fully qualified name, which must be kept
                // in step if that class moves or is renamed.
                ActivityManager1.closeActivityByName("com.renbetor.yysh.ui.work.CompanySectionActivity1");
            }
        });
    }
}
