/*
 * Backs the day's sign-in list in CheckOutActivity, which fills it through freshData. Each row is
 * inflated from item_check_details and wrapped in a CheckDetailsViewHolder that is also handed
 * this adapter.
 */
package com.allaria.ui.work;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnoren.risenbsylib.ui.RisRecycleAdapter;
import com.welnoren.risenbsylib.ui.RisViewHolder;
import com.allaria.R;
import com.allaria.bean.CheckDeatilsBean;

public class CheckDetailsAdapter extends RisRecycleAdapter<CheckDeatilsBean> {
    public CheckDetailsAdapter(Context context) {
        super(context);
    }

    @Override
    public RisViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_check_details, parent, false);
        return new CheckDetailsViewHolder(view, this);
    }
}
