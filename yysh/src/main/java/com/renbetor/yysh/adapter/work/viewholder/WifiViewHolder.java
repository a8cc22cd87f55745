/*
 * Shows a WiFi name from a SeeAddressBean.WifiListBean. When the row's delete text is tapped, it
 * posts an EventDelWifi carrying the row's adapter position on the shared event bus; the row
 * itself removes nothing.
 */
package com.renbetor.yysh.adapter.work.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.bean.work.SeeAddressBean;
import com.renbetor.yysh.util.event.EventBusFactory;
import com.renbetor.yysh.util.event.EventDelWifi;
import com.welnoren.risenbsylib.ui.RisViewHolder;

/**
 * WiFi列表项的viewholder
 */
public class WifiViewHolder extends RisViewHolder<SeeAddressBean.WifiListBean> {
    @BindView(R.id.item_wifi_tv)
    TextView item_wifi_tv;

    @BindView(R.id.del_wifi_tv)
    TextView del_wifi_tv;

    public WifiViewHolder(View v) {
        super(v);
        ButterKnife.bind(this, v);
    }

    @Override
    public void bindData(SeeAddressBean.WifiListBean data) {

        item_wifi_tv.setText(data.getWifiName());

        del_wifi_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time, so it reflects where the row sits at that
                // moment, not where it sat when it was bound.
                EventBusFactory.EventDelWifi.post(new EventDelWifi(getAdapterPosition()));

            }
        });

    }
}
