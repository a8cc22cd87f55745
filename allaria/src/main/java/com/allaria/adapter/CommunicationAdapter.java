/*
 * Lists DepListBean items, inflating item_communication for each new row and handing it to a
 * CommunicationViewHolder that does the binding; the adapter holds no state beyond the context.
 */
package com.allaria.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnoren.risenbsylib.ui.RisRecycleAdapter;
import com.welnoren.risenbsylib.ui.RisViewHolder;
import com.allaria.R;
import com.allaria.bean.DepListBean;
import com.allaria.viewholder.CommunicationViewHolder;

public class CommunicationAdapter extends RisRecycleAdapter<DepListBean> {
    public CommunicationAdapter(Context context) {
        super(context);
    }

    @Override
    public RisViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Not attached to parent here; only the parent's layout params are used.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_communication, parent, false);
        return new CommunicationViewHolder(view);
    }
}
