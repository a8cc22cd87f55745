/*
 * Uses the same StaForBean1.ListBean items and item_sta_for_ask_repair layout as
 * StaForAskAdapter2, but binds each row with a StaForAskViewHolder3 that is given only the view.
 */
package com.allaria.ui.work.statistical;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnoren.risenbsylib.ui.RisRecycleAdapter;
import com.welnoren.risenbsylib.ui.RisViewHolder;
import com.allaria.R;
import com.allaria.bean.StaForBean1;

public class StaForAskAdapter3 extends RisRecycleAdapter<StaForBean1.ListBean> {
    public StaForAskAdapter3(Context context) {
        super(context);
    }

    @Override
    public RisViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated without attaching to parent, leaving that to the RecyclerView, and
        // viewType is ignored.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_sta_for_ask_repair, parent, false);
        return new StaForAskViewHolder3(view);
    }
}
