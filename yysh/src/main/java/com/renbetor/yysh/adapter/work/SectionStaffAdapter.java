/*
 * Builds rows for a list of SelectempioyeebydepidBean entries, each inflated from
 * item_section_staff and bound by SectionStaffViewHolder.
 */
package com.renbetor.yysh.adapter.work;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.viewholder.SectionStaffViewHolder;
import com.renbetor.yysh.bean.work.SelectempioyeebydepidBean;
import com.welnoren.risenbsylib.ui.RisRecycleAdapter;
import com.welnoren.risenbsylib.ui.RisViewHolder;

/**
 * 部门员工
 */
public class SectionStaffAdapter extends RisRecycleAdapter<SelectempioyeebydepidBean> {
    public SectionStaffAdapter(Context context) {
        super(context);
    }

    /**
     * viewType is ignored, so every row uses the same layout.
     */
    @Override
    public RisViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the list can attach the row itself, while parent still lets the
        // layout's size params resolve.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_section_staff, parent, false);
        return new SectionStaffViewHolder(view);
    }
}
