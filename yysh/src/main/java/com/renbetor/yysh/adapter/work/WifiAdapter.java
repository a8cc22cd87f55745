/*
 * Supplies SeeAddressBean.WifiListBean rows to a list through RisRecycleAdapter, which calls
 * OnCreateViewHolder for each new row and hands the data to WifiViewHolder.
 */
package com.renbetor.yysh.adapter.work;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.viewholder.WifiViewHolder;
import com.renbetor.yysh.bean.work.SeeAddressBean;
import com.welnoren.risenbsylib.ui.RisRecycleAdapter;
import com.welnoren.risenbsylib.ui.RisViewHolder;

/**
 * 打卡 WiFi
 */
public class WifiAdapter extends RisRecycleAdapter<SeeAddressBean.WifiListBean> {
    public WifiAdapter(Context context) {
        super(context);
    }

    @Override
    public RisViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so the list attaches it; viewType is ignored, so every
        // row uses item_wifi.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_wifi, parent, false);
        return new WifiViewHolder(view);
    }
}
