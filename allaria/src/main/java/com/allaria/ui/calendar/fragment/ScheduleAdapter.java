/*
 * Supplies the adapter for the plan list in ScheduleFragment. Each row is inflated from
 * item_schedule and wrapped in a ScheduleViewHolder, and the rows themselves arrive through
 * freshData.
 */
package com.allaria.ui.calendar.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnoren.risenbsylib.ui.RisRecycleAdapter;
import com.welnoren.risenbsylib.ui.RisViewHolder;
import com.allaria.R;
import com.allaria.bean.PlanBean;

public class ScheduleAdapter extends RisRecycleAdapter<PlanBean> {
    public ScheduleAdapter(Context context) {
        super(context);
    }

    @Override
    public RisViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row its RecyclerView layout params and
        // leaves attaching it to the RecyclerView.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_schedule, parent, false);
        return new ScheduleViewHolder(view);
    }
}
