/*
 * Adapter for the staff-per-day list: it inflates item_other_check_out rows and gives each
 * OtherCheckOutViewHolder the day string held in id.
 */
package com.allaria.ui.work;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnoren.risenbsylib.ui.RisRecycleAdapter;
import com.welnoren.risenbsylib.ui.RisViewHolder;
import com.allaria.R;
import com.allaria.bean.MyZNameBean;

public class OtherCheckOutAdapter extends RisRecycleAdapter<MyZNameBean> {
    /**
     * Handed to each row when it is created, so setId must run before the rows are made.
     */
    String id;

    public OtherCheckOutAdapter(Context context) {
        super(context);
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public RisViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_other_check_out, parent, false);
        // Holders already created keep the id they got; a later setId reaches only holders created
        // after it.
        return new OtherCheckOutViewHolder(view, id);
    }
}
