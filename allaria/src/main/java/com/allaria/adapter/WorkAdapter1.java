/*
 * Builds the same cells as WorkAdapter from the same item_work layout, but the items are
 * OrganizationBean and WorkViewHolder1 does the binding.
 */
package com.allaria.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnoren.risenbsylib.ui.RisRecycleAdapter;
import com.welnoren.risenbsylib.ui.RisViewHolder;
import com.allaria.R;
import com.allaria.bean.OrganizationBean;
import com.allaria.viewholder.WorkViewHolder1;

public class WorkAdapter1 extends RisRecycleAdapter<OrganizationBean> {
    public WorkAdapter1(Context context) {
        super(context);
    }

    @Override
    public RisViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Declared final so the listener can capture this cell's own view.
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.item_work, parent, false);
        // The holder listens on the icon; a tap anywhere on the cell, its label too, does the same.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looked up on every tap; performClick runs whatever listener WorkViewHolder1 set
                // on the icon, and if none is set it runs nothing.
                view.findViewById(R.id.item_work_iv).performClick();
            }
        });
        return new WorkViewHolder1(view);
    }
}
