/*
 * A variant of the place picker that starts from the device's location, obtained over event buses
 * instead of intent extras. It delivers the chosen place as an EventAddress post instead of an
 * activity result. startPosition registers for EventLocationBus1 and posts an EventLocationBus
 * request. Only the first reply fills the list, and onDestroy unregisters.
 */
package com.renbetor.yysh.ui.work;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.renbetor.yysh.R;
import com.renbetor.yysh.util.event.EventAddress;
import com.renbetor.yysh.util.event.EventBusFactory;
import com.renbetor.yysh.util.event.EventLocationBus;
import com.renbetor.yysh.util.event.EventLocationBus1;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设置考勤地址:从设备当前位置出发选地点,确定后把地点发到 EventAddress(考勤设置页接收)。
 */
public class AddressAdjustmentActivity1 extends AddressAdjustmentActivity {
    @BindView(R.id.abc_address_layout)
    LinearLayout abc_address_layout;

    /**
     * Makes sure only the first location event fills the list, so later location updates cannot
     * overwrite a search or a selection.
     */
    private boolean located;

    @Override
    protected int layoutId() {
        return R.layout.activity_address_adjustment1;
    }

    @Override
    protected void startPosition() {
        // The parent's onCreate calls startPosition after ButterKnife.bind, so this listener
        // replaces any click listener already set on search_iv.
        search_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        // Registering before posting the request lets a reply sent in response reach this
        // subscriber.
        EventBusFactory.EventLocationBus1.register(this);
        EventBusFactory.EventLocationBus.post(new EventLocationBus());
    }

    /**
     * 第一次定位到时列出当前位置和附近地点。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRedirect(EventLocationBus1 event) {
        if (!located) {
            located = true;
            showNearby(event.getLatitude(), event.getLongitude());
        }
    }

    @Override
    protected void choose(PoiInfo poi) {
        // A null or empty name or address becomes "", so the contains check and the concatenation
        // below never fail or insert "null".
        String name = TextUtils.isEmpty(poi.name) ? "" : poi.name;
        String address = TextUtils.isEmpty(poi.address) ? "" : poi.address;
        // With name "A" and address "B Rd A", details stays "B Rd A". With address "B Rd", details
        // becomes "B RdA".
        String details = address.contains(name) ? address : address + name;
        // The coordinates are sent as strings. No activity result is set, so the caller learns the
        // choice only through this event.
        EventBusFactory.EventAddress.post(new EventAddress(String.valueOf(poi.location.latitude),
                String.valueOf(poi.location.longitude), address, name, details));
        finish();
    }

    @Override
    protected void onDestroy() {
        // The check lets onDestroy run safely even if registration never happened.
        if (EventBusFactory.EventLocationBus1.isRegistered(this)) {
            EventBusFactory.EventLocationBus1.unregister(this);
        }
        super.onDestroy();
    }
}
