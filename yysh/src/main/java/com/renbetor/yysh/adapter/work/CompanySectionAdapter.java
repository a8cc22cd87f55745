/*
 * Creates RecyclerView rows for ComDepartmentBean departments, inflating item_company_section and
 * giving CompanySectionViewHolder its view and this adapter.
 */
package com.renbetor.yysh.adapter.work;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.viewholder.CompanySectionViewHolder;
import com.renbetor.yysh.bean.work.ComDepartmentBean;
import com.welnoren.risenbsylib.ui.RisRecycleAdapter;
import com.welnoren.risenbsylib.ui.RisViewHolder;

/**
 * 公司部门
 */
public class CompanySectionAdapter extends RisRecycleAdapter<ComDepartmentBean> {
    public CompanySectionAdapter(Context context) {
        super(context);
    }

    @Override
    public RisViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot false, leaving attachment to the RecyclerView.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_company_section, parent, false);
        return new CompanySectionViewHolder(view, this);
    }
}
