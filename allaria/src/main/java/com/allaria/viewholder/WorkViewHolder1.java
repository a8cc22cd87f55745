/*
 * Renders one work entry chosen by the organization id of an OrganizationBean. Ids 100, 10 and 25
 * each get their own icon and label, and a tap starts the activity paired with that id. Any other
 * id leaves the icon and text untouched and makes the tap do nothing.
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
import com.allaria.bean.OrganizationBean;
import com.allaria.ui.work.OtherCheckOutActivityNew;
import com.allaria.ui.work.statistical.StatisticalApprovalActivity;
import com.allaria.ui.work.toapplyfor.ToApplyForActivity;

public class WorkViewHolder1 extends RisViewHolder<OrganizationBean> {
    @BindView(R.id.item_work_iv)
    ImageView item_work_iv;
    @BindView(R.id.textwork)
    TextView textwork;

    public WorkViewHolder1(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(OrganizationBean data) {
        // The listener keeps the bound bean and checks its id at tap time: 10 opens
        // OtherCheckOutActivityNew, 25 opens StatisticalApprovalActivity and 100 opens
        // ToApplyForActivity.
        item_work_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.getOrganizationId() == 10) {
                    Intent intent = new Intent(getContext(), OtherCheckOutActivityNew.class);
                    getContext().startActivity(intent);
                }else if (data.getOrganizationId() == 25) {
                    Intent intent = new Intent(getContext(), StatisticalApprovalActivity.class);
                    getContext().startActivity(intent);
                } else if (data.getOrganizationId() == 100) {
                    Intent intent = new Intent(getContext(), ToApplyForActivity.class);
                    getContext().startActivity(intent);
                }
            }
        });
        // The three checks are separate ifs, but a given id can match only one of them, so at most
        // one icon and label is applied per bind.
        if (data.getOrganizationId() == 100) {
            item_work_iv.setImageResource(R.mipmap.ic_work_4);
            textwork.setText("申请");
        }

        if (data.getOrganizationId() == 10) {
            item_work_iv.setImageResource(R.mipmap.ic_tjjj);
            textwork.setText("统计");
        }
        if (data.getOrganizationId() == 25) {
            item_work_iv.setImageResource(R.mipmap.ic_home_work2);
            textwork.setText("审批");
        }
    }
}
