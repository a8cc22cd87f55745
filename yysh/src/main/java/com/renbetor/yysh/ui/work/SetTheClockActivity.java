/*
 * Lets a user view and change attendance settings: start and end times, an on/off flag, and
 * whether check-in is verified by Wi-Fi or by a map address with a radius. On create it binds
 * views, registers on three event buses and loads the current settings from the server with the
 * stored sessionId, filling the views and the in-memory Wi-Fi list. Clicks toggle modes, open time
 * pickers, the radius dialog or other screens, while address and Wi-Fi changes arrive as
 * EventAddress, EventWifi and EventDelWifi events. SWifiList backs both the adapter and the
 * comma-joined Bssid and WifiName strings, which each change to the list rebuilds. Tapping
 * is_ok_tv validates and submits through one of two API calls chosen by isatt1.
 */
package com.renbetor.yysh.ui.work;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.BMapManager;
import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.WifiAdapter;
import com.renbetor.yysh.api.work.SetAddressApi;
import com.renbetor.yysh.base.BaseActivity;
import com.renbetor.yysh.bean.EmptyBean;
import com.renbetor.yysh.bean.work.SeeAddressBean;
import com.renbetor.yysh.util.CommonUtil;
import com.renbetor.yysh.util.SPUtils;
import com.renbetor.yysh.util.event.EventAddress;
import com.renbetor.yysh.util.event.EventBusFactory;
import com.renbetor.yysh.util.event.EventDelWifi;
import com.renbetor.yysh.util.event.EventWifi;
import com.renbetor.yysh.view.ApproverDialog;
import com.renbetor.yysh.view.StatusBarUtil;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements View.OnClickListener so one onClick switch handles the ten views registered in
 * setView, and ApproverDialog.OnCenterItemClickListener to receive the radius chosen in the
 * dialog.
 */
public class SetTheClockActivity extends BaseActivity implements View.OnClickListener, ApproverDialog.OnCenterItemClickListener {
    @BindView(R.id.set_sb_time)
    RelativeLayout set_sb_time;
    @BindView(R.id.set_xb_time)
    RelativeLayout set_xb_time;
    @BindView(R.id.yes_layout)
    LinearLayout yes_layout;
    @BindView(R.id.yes_image)
    ImageView yes_image;
    @BindView(R.id.no_image)
    ImageView no_image;
    @BindView(R.id.set_no_layout)
    LinearLayout set_no_layout;
    @BindView(R.id.sb_time_tv)
    TextView sb_time_tv;
    @BindView(R.id.xb_time_tv)
    TextView xb_time_tv;
    @BindView(R.id.scope_layout)
    RelativeLayout scope_layout;
    @BindView(R.id.address_layout)
    RelativeLayout address_layout;
    @BindView(R.id.address_tv)
    TextView address_tv;
    @BindView(R.id.scope_tv)
    TextView scope_tv;
    @BindView(R.id.is_ok_tv)
    TextView is_ok_tv;
    @BindView(R.id.yes_layout_1)
    LinearLayout yes_layout_1;
    @BindView(R.id.yes_image_1)
    ImageView yes_image_1;
    @BindView(R.id.no_image_1)
    ImageView no_image_1;
    @BindView(R.id.set_no_layout_1)
    LinearLayout set_no_layout_1;
    @BindView(R.id.wifi_name_tv)
    TextView wifi_name_tv;
    @BindView(R.id.wifi_set_tv)
    TextView wifi_set_tv;
    /**
     * On/off flag sent to the server as a string: 1 after yes_layout is tapped or the server
     * reports getIsatt() == 1, otherwise 0.
     */
    int isatt = 0;
    /**
     * Check-in mode: 1 means Wi-Fi, 0 means address and radius; it selects which validation and
     * which submit call is_ok_tv runs.
     */
    int isatt1 = 0;
    /**
     * Radius choices from 100米 to 1000米; each ends in 米, so the submit code can cut the number off
     * before it.
     */
    private List<String> workGridViewBeanList;
    @BindView(R.id.wifiRv)
    RecyclerView wifiRv;
    @BindView(R.id.wifi_layout)
    LinearLayout wifi_layout;
    @BindView(R.id.cccc)
    TextView cccc;
    @BindView(R.id.dddd)
    TextView dddd;
    private ApproverDialog dialog;
    /**
     * Coordinates sent with the address submit; seeded from the server response, then replaced by
     * any EventAddress.
     */
    private String lat = "", lng = "";
    WifiAdapter wifiadapter;
    String name1 = "", addressAttr = "", detailsAddrress = "";
    List<String> WifiList = new ArrayList<>();
    /**
     * BSSIDs of SWifiList joined with commas in list order and rebuilt after each list change; for
     * entries a, b, c it is a,b,c. An empty value blocks the Wi-Fi submit.
     */
    String Bssid = "";
    /**
     * Wi-Fi names joined the same way and in the same order as Bssid, so the two strings line up
     * entry for entry.
     */
    String WifiName = "";
    /**
     * Entries shown by wifiadapter and the source of Bssid and WifiName; server entries are
     * appended, EventWifi entries are put at the front, and EventDelWifi removes one.
     */
    List<SeeAddressBean.WifiListBean> SWifiList = new ArrayList<>();
    SeeAddressBean.WifiListBean wifiListBean = new SeeAddressBean.WifiListBean();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_the_clock);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.title_yellow));
        showTitle("考勤设置").withBack();
        // While registered, the onEventRedirect overloads receive address, added-Wi-Fi and
        // deleted-Wi-Fi events; onDestroy undoes all three registrations.
        EventBusFactory.EventAddress.register(this);
        EventBusFactory.EventWifi.register(this);
        EventBusFactory.EventDelWifi.register(this);
        // setView creates wifiadapter, which the response handler started by setHttp fills.
        setView();
        setHttp();
    }

    /**
     * Loads the saved settings with the sessionId kept in SPUtils, or an empty string if none is
     * stored. The request runs on the io scheduler and the callbacks run on the main thread so
     * they can touch views. On failure only the message is toasted, and the views keep their
     * layout defaults.
     */
    private void setHttp() {
        RisHttp.createApi(SetAddressApi.class).seeAttaddress(
                (String) SPUtils.get(BMapManager.getContext(), "sessionId", ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<SeeAddressBean>() {
                    @Override
                    public void onSuccess(SeeAddressBean t) {
                        // Atttype 1 sets up Wi-Fi mode the same way a tap on set_no_layout_1 does,
                        // and 0 sets up address mode like yes_layout_1. Any other value leaves
                        // visibility and isatt1 unchanged.
                        if (t.getAtttype() == 1) {
                            wifi_set_tv.setVisibility(View.VISIBLE);// 请设置考勤WIFI
                            wifi_layout.setVisibility(View.VISIBLE);
                            scope_layout.setVisibility(View.GONE);
                            address_layout.setVisibility(View.GONE);
                            cccc.setVisibility(View.GONE);
                            dddd.setVisibility(View.GONE);
                            wifi_name_tv.setText(Bssid);
                            isatt1 = 1;
                            yes_image_1.setImageResource(R.mipmap.ic_quan1);
                            no_image_1.setImageResource(R.mipmap.ic_yellow);
                        } else if (t.getAtttype() == 0) {
                            wifi_set_tv.setVisibility(View.GONE);//不需要考勤WIFI
                            wifi_layout.setVisibility(View.GONE);
                            scope_layout.setVisibility(View.VISIBLE);
                            address_layout.setVisibility(View.VISIBLE);
                            cccc.setVisibility(View.VISIBLE);
                            dddd.setVisibility(View.VISIBLE);
                            isatt1 = 0;
                            yes_image_1.setImageResource(R.mipmap.ic_yellow);
                            no_image_1.setImageResource(R.mipmap.ic_quan1);
                        }
                        detailsAddrress = t.getAttaddress();
                        // The numbers become strings through + "", for example a longitude of
                        // 116.4 becomes "116.4", the form the submit call takes.
                        lng = t.getLongitude() + "";
                        lat = t.getLatitude() + "";
                        // The formatted text shown here is also what the address submit sends for
                        // the two times.
                        sb_time_tv.setText(CommonUtil.timeFormat(t.getAttbegin()));
                        xb_time_tv.setText(CommonUtil.timeFormat(t.getAttend()));
                        // An empty address shows 未设置 (not set), which the address-mode submit
                        // treats as missing.
                        if (t.getAttAddress().equals("")) {
                            address_tv.setText("未设置");
                        } else {
                            address_tv.setText(t.getAttaddress());
                        }
                        // The radius is shown with the 米 suffix, so 200 becomes 200米; the submit
                        // strips the suffix again to send 200.
                        scope_tv.setText(t.getRadius() + "米");
                        // Sets the on/off images and isatt the same way the yes_layout and
                        // set_no_layout clicks do.
                        if (t.getIsatt() == 1) {
                            yes_image.setImageResource(R.mipmap.ic_yellow);
                            no_image.setImageResource(R.mipmap.ic_quan1);
                            isatt = 1;
                        } else {
                            yes_image.setImageResource(R.mipmap.ic_quan1);
                            no_image.setImageResource(R.mipmap.ic_yellow);
                            isatt = 0;
                        }
                        // Each server entry is copied into a new WifiListBean and appended to
                        // SWifiList, then both joined strings are rebuilt and the adapter is
                        // refreshed. If the list is null, none of this runs and Bssid keeps its
                        // current value.
                        if (t.getWifiList() != null) {
                            for (int i = 0; i < t.getWifiList().size(); i++) {
                                SeeAddressBean.WifiListBean wifiListBean = new SeeAddressBean.WifiListBean();
                                wifiListBean.setWifiName(t.getWifiList().get(i).getWifiName());
                                wifiListBean.setWifiBssid(t.getWifiList().get(i).getWifiBssid());
                                SWifiList.add(wifiListBean);
                            }
                            // The first entry goes in without a comma and every later one with a
                            // leading comma, so x and y give x,y and an empty list gives an empty
                            // string.
                            Bssid = "";
                            for (int i = 0; i < SWifiList.size(); i++) {
                                if (i == 0) {
                                    Bssid = Bssid + SWifiList.get(i).getWifiBssid();
                                } else {
                                    Bssid = Bssid + "," + SWifiList.get(i).getWifiBssid();
                                }
                            }

                            WifiName = "";
                            for (int i = 0; i < SWifiList.size(); i++) {
                                if (i == 0) {
                                    WifiName = WifiName + SWifiList.get(i).getWifiName();
                                } else {
                                    WifiName = WifiName + "," + SWifiList.get(i).getWifiName();
                                }
                            }
                            wifi_name_tv.setText(Bssid);
                            wifiadapter.freshData(SWifiList);
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        Toast.makeText(SetTheClockActivity.this, "" + msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Wires the clickable views to onClick, builds the radius dialog from a fixed list, and gives
     * the Wi-Fi RecyclerView its adapter and a vertical LinearLayoutManager.
     */
    private void setView() {
        set_sb_time.setOnClickListener(this);
        set_xb_time.setOnClickListener(this);
        yes_layout.setOnClickListener(this);
        set_no_layout.setOnClickListener(this);
        scope_layout.setOnClickListener(this);
        address_layout.setOnClickListener(this);
        is_ok_tv.setOnClickListener(this);
        yes_layout_1.setOnClickListener(this);
        set_no_layout_1.setOnClickListener(this);
        wifi_set_tv.setOnClickListener(this);
        workGridViewBeanList = new ArrayList<>();
        workGridViewBeanList.add("100米");
        workGridViewBeanList.add("150米");
        workGridViewBeanList.add("200米");
        workGridViewBeanList.add("300米");
        workGridViewBeanList.add("400米");
        workGridViewBeanList.add("500米");
        workGridViewBeanList.add("600米");
        workGridViewBeanList.add("700米");
        workGridViewBeanList.add("800米");
        workGridViewBeanList.add("900米");
        workGridViewBeanList.add("1000米");
        dialog = new ApproverDialog(SetTheClockActivity.this,
                R.layout.dialog_layout_1, workGridViewBeanList);
        dialog.setOnCenterItemClickListener(this);

        wifiadapter = new WifiAdapter(this);
        wifiRv.setAdapter(wifiadapter);
        wifiRv.setLayoutManager(new LinearLayoutManager(BMapManager.getContext()));
    }

    /**
     * Handles all clicks in one switch. The pairs yes_layout/set_no_layout and
     * yes_layout_1/set_no_layout_1 work as two-way toggles: each click sets its flag and swaps the
     * two images so the chosen side is highlighted.
     */
    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.set_no_layout://关
                isatt = 0;
                yes_image.setImageResource(R.mipmap.ic_quan1);
                no_image.setImageResource(R.mipmap.ic_yellow);
                break;
            case R.id.yes_layout://开
                isatt = 1;
                yes_image.setImageResource(R.mipmap.ic_yellow);
                no_image.setImageResource(R.mipmap.ic_quan1);
                break;
            // Opens a 24-hour picker starting at 00:00. The result is a space, a two-digit hour, a
            // colon and a two-digit minute, so 9 and 5 give " 09:05" and 14 and 30 give " 14:30".
            // This text is what the address submit sends.
            case R.id.set_sb_time:
                new TimePickerDialog(SetTheClockActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        StringBuilder sb = new StringBuilder().append
                                (hourOfDay < 10 ? " 0" + hourOfDay : " " + hourOfDay).append
                                (":").append(minute < 10 ? "0" + minute : minute);
                        sb_time_tv.setText(sb.toString());
                    }
                }, 0, 0, true).show();
                break;
            case R.id.set_xb_time:
                new TimePickerDialog(SetTheClockActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        StringBuilder sb = new StringBuilder().append
                                (hourOfDay < 10 ? " 0" + hourOfDay : " " + hourOfDay).append
                                (":").append(minute < 10 ? "0" + minute : minute);
                        xb_time_tv.setText(sb.toString());
                    }
                }, 0, 0, true).show();
                break;
            // No result is read here; address_tv, lat and lng change only through the EventAddress
            // handler.
            case R.id.address_layout:
                intent = new Intent(this, AddressAdjustmentActivity1.class);
                startActivity(intent);
                break;
            // Shows the radius list; the choice arrives in the three-argument OnCenterItemClick.
            case R.id.scope_layout:
                dialog.show();
                break;
            // Switches to Wi-Fi mode: shows the Wi-Fi views, hides scope, address, cccc and dddd,
            // and sets isatt1 to 1.
            case R.id.set_no_layout_1://wifi
                wifi_set_tv.setVisibility(View.VISIBLE);// 请设置考勤WIFI
                wifi_layout.setVisibility(View.VISIBLE);
                scope_layout.setVisibility(View.GONE);
                address_layout.setVisibility(View.GONE);
                cccc.setVisibility(View.GONE);
                dddd.setVisibility(View.GONE);
                wifi_name_tv.setText(Bssid);
                isatt1 = 1;
                yes_image_1.setImageResource(R.mipmap.ic_quan1);
                no_image_1.setImageResource(R.mipmap.ic_yellow);
                break;
            // Passes the current comma-joined Bssid to SetWifiActivity under the key wifi.
            case R.id.wifi_set_tv://修改wifi
                intent = new Intent(this, SetWifiActivity.class);
                intent.putExtra("wifi", Bssid);
                startActivity(intent);
                break;
            // Switches back to address mode, the reverse of set_no_layout_1.
            case R.id.yes_layout_1://地址
                wifi_set_tv.setVisibility(View.GONE);
                wifi_layout.setVisibility(View.GONE);
                scope_layout.setVisibility(View.VISIBLE);
                address_layout.setVisibility(View.VISIBLE);
                cccc.setVisibility(View.VISIBLE);
                dddd.setVisibility(View.VISIBLE);
                isatt1 = 0;
                yes_image_1.setImageResource(R.mipmap.ic_yellow);
                no_image_1.setImageResource(R.mipmap.ic_quan1);
                break;
            // Submit. On success the activity shows a toast, finishes and dismisses the progress
            // dialog. On failure the server message is toasted and the screen stays open.
            case R.id.is_ok_tv:
                if (isatt1 == 1) {//wifi
                    // Wi-Fi mode needs at least one entry, which here means a non-empty joined
                    // Bssid.
                    if (Bssid.equals("")) {
                        Toast.makeText(this, "至少一个Wifi进行设置", Toast.LENGTH_SHORT).show();
                    } else {
                        showProgressDialog("请稍后", true);
                        // The Wi-Fi submit sends sessionId, isatt, isatt1 and the joined WifiName
                        // and Bssid strings; times, address and radius are not sent on this path.
                        RisHttp.createApi(SetAddressApi.class).setupAttaddress1(
                                (String) SPUtils.get(BMapManager.getContext(), "sessionId", ""), "" + isatt, "" + isatt1, WifiName, Bssid)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new RisSubscriber<EmptyBean>() {
                                    @Override
                                    public void onSuccess(EmptyBean t) {
                                        Toast.makeText(SetTheClockActivity.this, "设置完成", Toast.LENGTH_SHORT).show();
                                        finish();
                                        dismissProgressDialog();
                                    }

                                    @Override
                                    public void onFail(String msg) {
                                        Toast.makeText(SetTheClockActivity.this, "" + msg, Toast.LENGTH_SHORT).show();
                                        dismissProgressDialog();
                                    }
                                });
                    }
                } else if (isatt1 == 0) {// 地址
                    // Checks start time, end time, address and radius in that order, and reports
                    // only the first one still showing 未设置.
                    if (sb_time_tv.getText().toString().equals("未设置")) {
                        Toast.makeText(this, "请设置上班时间", Toast.LENGTH_SHORT).show();
                    } else if (xb_time_tv.getText().toString().equals("未设置")) {
                        Toast.makeText(this, "请设置下班时间", Toast.LENGTH_SHORT).show();
                    } else if (address_tv.getText().toString().equals("未设置")) {
                        Toast.makeText(this, "请设置考勤地址", Toast.LENGTH_SHORT).show();
                    } else if (scope_tv.getText().toString().equals("未设置")) {
                        Toast.makeText(this, "请设置考勤范围", Toast.LENGTH_SHORT).show();
                    } else {
                        showProgressDialog("请稍后", true);
                        // The address submit sends both flags, detailsAddrress, the address text,
                        // both time texts, the radius with everything from its last 米 removed
                        // (300米 becomes 300), then lng and lat.
                        RisHttp.createApi(SetAddressApi.class).setupAttaddress(
                                (String) SPUtils.get(BMapManager.getContext(), "sessionId", ""),
                                "" + isatt, "" + isatt1, detailsAddrress, address_tv.getText().toString(), sb_time_tv.getText().toString(),
                                xb_time_tv.getText().toString(), scope_tv.getText().toString().substring(0, scope_tv.getText().toString().lastIndexOf("米")), lng, lat)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new RisSubscriber<EmptyBean>() {
                                    @Override
                                    public void onSuccess(EmptyBean t) {
                                        Toast.makeText(SetTheClockActivity.this, "设置完成", Toast.LENGTH_SHORT).show();
                                        finish();
                                        dismissProgressDialog();
                                    }

                                    @Override
                                    public void onFail(String msg) {
                                        Toast.makeText(SetTheClockActivity.this, "" + msg, Toast.LENGTH_SHORT).show();
                                        dismissProgressDialog();
                                    }
                                });
                    }
                }
                break;
        }
    }

    /**
     * The two-argument callback required by the listener interface; nothing is done with it here.
     */
    @Override
    public void OnCenterItemClick(String item, int pos) {

    }

    /**
     * The dialog item, such as 300米, replaces the range text as is, which keeps the suffix the
     * submit expects.
     */
    @Override
    public void OnCenterItemClick(String item, int pos, int type) {
        scope_tv.setText(item + "");
    }

    /**
     * Unregisters each bus only if it still holds this activity, undoing the registrations from
     * onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBusFactory.EventAddress.isRegistered(this)) {
            EventBusFactory.EventAddress.unregister(this);
        }
        if (EventBusFactory.EventWifi.isRegistered(this)) {
            EventBusFactory.EventWifi.unregister(this);
        }
        if (EventBusFactory.EventDelWifi.isRegistered(this)) {
            EventBusFactory.EventDelWifi.unregister(this);
        }
    }

    /**
     * Updates the coordinates and the shown and detailed address, and stores addressAttr and
     * name1. After this, lat and lng hold the event's strings instead of the server values.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRedirect(EventAddress event) {
        lat = event.getLatitude();
        lng = event.getLongitude();
        addressAttr = event.getAddressAttr();// 地址
        address_tv.setText(event.getDetails());
        name1 = event.getAddressName();
        detailsAddrress = event.getDetails();
    }

    /**
     * Ignores the event when getWifi() is null. Otherwise it puts the entry at the front of
     * SWifiList, sets isatt1 to 1 with the Wi-Fi images, and rebuilds Bssid and WifiName.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRedirect(EventWifi event) {
        if (event.getWifi() != null) {
            wifi_layout.setVisibility(View.VISIBLE);
            WifiList.add(event.getWifi());
            wifiListBean = new SeeAddressBean.WifiListBean();
            wifiListBean.setWifiName(event.getWifi());
            wifiListBean.setWifiBssid(event.getBssid());
            // Index 0 puts the newest entry first: with a,b already listed, adding c gives c,a,b
            // in the list and in both joined strings.
            SWifiList.add(0, wifiListBean);
            wifiadapter.freshData(SWifiList);
            wifi_set_tv.setVisibility(View.VISIBLE);// 请设置考勤WIFI
            isatt1 = 1;
            yes_image_1.setImageResource(R.mipmap.ic_quan1);
            no_image_1.setImageResource(R.mipmap.ic_yellow);

            Bssid = "";
            for (int i = 0; i < SWifiList.size(); i++) {
                if (i == 0) {
                    Bssid = Bssid + SWifiList.get(i).getWifiBssid();
                } else {
                    Bssid = Bssid + "," + SWifiList.get(i).getWifiBssid();
                }
            }

            WifiName = "";
            for (int i = 0; i < SWifiList.size(); i++) {
                if (i == 0) {
                    WifiName = WifiName + SWifiList.get(i).getWifiName();
                } else {
                    WifiName = WifiName + "," + SWifiList.get(i).getWifiName();
                }
            }
            wifi_name_tv.setText(Bssid);
        }
    }


    /**
     * Removes the entry the event identifies, refreshes the adapter and rebuilds both joined
     * strings. Deleting the last entry leaves Bssid empty, which blocks the Wi-Fi submit.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRedirect(EventDelWifi event) {
        SWifiList.remove(event.getNum());
        wifiadapter.freshData(SWifiList);
        Bssid = "";
        for (int i = 0; i < SWifiList.size(); i++) {
            if (i == 0) {
                Bssid = Bssid + SWifiList.get(i).getWifiBssid();
            } else {
                Bssid = Bssid + "," + SWifiList.get(i).getWifiBssid();
            }
        }

        WifiName = "";
        for (int i = 0; i < SWifiList.size(); i++) {
            if (i == 0) {
                WifiName = WifiName + SWifiList.get(i).getWifiName();
            } else {
                WifiName = WifiName + "," + SWifiList.get(i).getWifiName();
            }
        }
        wifi_name_tv.setText(Bssid);
    }
}
