/*
 * Builds rows for a list of SalaryBean entries, each inflated from item_salary and bound by
 * SalaryViewHolder.
 */
package com.renbetor.yysh.adapter.work;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.viewholder.SalaryViewHolder;
import com.renbetor.yysh.bean.work.SalaryBean;
import com.welnoren.risenbsylib.ui.RisRecycleAdapter;
import com.welnoren.risenbsylib.ui.RisViewHolder;

/**
 * 工资条
 */
public class SalaryAdapter extends RisRecycleAdapter<SalaryBean> {
    public SalaryAdapter(Context context) {
        super(context);
    }

    /**
     * viewType is ignored, so all rows share one layout.
     */
    @Override
    public RisViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_salary, parent, false);
        // The holder receives this adapter along with the view, giving it a reference back to the
        // adapter that created it.
        return new SalaryViewHolder(view, this);
    }
}
