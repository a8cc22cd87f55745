/*
 * Supplies FileBean rows. Each new row inflates item_finan_file and is wrapped in a
 * FinanViewHolder that also receives this adapter, so the holder can reach the list that owns it.
 */
package com.allaria.ui.work.finance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnoren.risenbsylib.ui.RisRecycleAdapter;
import com.welnoren.risenbsylib.ui.RisViewHolder;
import com.allaria.R;
import com.allaria.bean.FileBean;

public class FinanAdapter extends RisRecycleAdapter<FileBean> {
    public FinanAdapter(Context context) {
        super(context);
    }

    @Override
    public RisViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_finan_file, parent, false);
        return new FinanViewHolder(view, this);
    }
}
