/*
 * Builds rows for a list of HolidayApplyBean entries: each row is inflated from item_holiday_apply
 * and bound by HolidayApplyViewHolder.
 */
package com.renbetor.yysh.adapter.work;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.viewholder.HolidayApplyViewHolder;
import com.renbetor.yysh.bean.work.HolidayApplyBean;
import com.welnoren.risenbsylib.ui.RisRecycleAdapter;
import com.welnoren.risenbsylib.ui.RisViewHolder;

/**
 * 请假申请的审批人
 */
public class HolidayApplyAdapter extends RisRecycleAdapter<HolidayApplyBean> {
    public HolidayApplyAdapter(Context context) {
        super(context);
    }

    /**
     * viewType is ignored, so all rows share one layout.
     */
    @Override
    public RisViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_holiday_apply, parent, false);
        // The holder also receives this adapter, giving it a reference back to the adapter that
        // created it.
        return new HolidayApplyViewHolder(view, this);
    }
}
