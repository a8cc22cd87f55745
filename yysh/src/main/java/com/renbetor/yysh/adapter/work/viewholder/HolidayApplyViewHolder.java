/*
 * Shows a holiday application's approver name in a single text view bound through ButterKnife.
 */
package com.renbetor.yysh.adapter.work.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.HolidayApplyAdapter;
import com.renbetor.yysh.bean.work.HolidayApplyBean;
import com.welnoren.risenbsylib.ui.RisViewHolder;

public class HolidayApplyViewHolder extends RisViewHolder<HolidayApplyBean>{

    @BindView(R.id.approver_name)
    TextView approver_name;

    private HolidayApplyAdapter adapter;

    public HolidayApplyViewHolder(View itemView, HolidayApplyAdapter adapter) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        this.adapter = adapter;
    }

    @Override
    public void bindData(HolidayApplyBean data) {
        // A null or empty approver sets the text to "", so a recycled row does not keep an earlier
        // name.
        approver_name.setText(!TextUtils.isEmpty(data.getApprover()) ? data.getApprover() : "");
    }
}
