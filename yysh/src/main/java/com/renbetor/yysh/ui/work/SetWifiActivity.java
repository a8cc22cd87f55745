/*
 * Lets the user add the Wi-Fi network the device is connected to as an attendance network.
 * onCreate splits the comma-separated "wifi" intent extra into list, which holds the BSSIDs
 * already chosen. Each onResume checks the active network: on Wi-Fi it shows the SSID and stores
 * the SSID and BSSID in fields; otherwise it shows a dialog that leads to system Wi-Fi settings.
 * The confirm button checks the stored BSSID against list. If the BSSID is new, it posts an
 * EventWifi and closes this activity.
 */
package com.renbetor.yysh.ui.work;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.base.BaseActivity;
import com.renbetor.yysh.util.ActivityManager1;
import com.renbetor.yysh.util.event.EventBusFactory;
import com.renbetor.yysh.util.event.EventWifi;

import java.util.ArrayList;
import java.util.List;

public class SetWifiActivity extends BaseActivity {

    @BindView(R.id.set_wifi_layout)
    RelativeLayout set_wifi_layout;
    @BindView(R.id.wifi_tv)
    TextView wifi_tv;
    @BindView(R.id.go_wifi_tv)
    TextView go_wifi_tv;
    @BindView(R.id.yes_wifi_tv)
    TextView yes_wifi_tv;
    WifiInfo wifiInfo;
    /**
     * Stays empty until isWiFi sees a Wi-Fi connection; the confirm button treats an empty value
     * as no network selected.
     */
    String Bssid = "";
    WifiManager wifiManager;
    /**
     * Holds the SSID exactly as WifiInfo.getSSID returns it, usually wrapped in double quotes. The
     * quotes are removed only when the event is posted.
     */
    String Wifi = "";
    /**
     * BSSIDs already chosen, rebuilt by getImagePath; never null after onCreate.
     */
    List<String> list;
    String WifiString;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_wifi);
        ButterKnife.bind(this);
        showTitle("Wifi考勤设置").withBack();
        // The extra may be absent; getImagePath then produces an empty list, so any connected
        // BSSID is accepted.
        WifiString = getIntent().getStringExtra("wifi");
        getImagePath(WifiString);



        go_wifi_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
            }
        });

        yes_wifi_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (Bssid.equals("")) {
                    Toast.makeText(SetWifiActivity.this, "请选择连接正确Wifi", Toast.LENGTH_SHORT).show();
                } else {
                    // Both branches post the same event; the loop only rejects duplicates. For
                    // example, with the extra "aa,cc" and a connected BSSID of "cc", the second
                    // pass matches, shows a toast and returns without posting.
                    if (list.size() != 0) {
                        for (int i = 0; i < list.size(); i++) {
                            if (Bssid.equals(list.get(i))) {
                                Toast.makeText(SetWifiActivity.this, "当前Wifi已经选择请勿重复添加", Toast.LENGTH_SHORT).show();
                                return;
                            }

                        }
                        // Removes every double quote from the SSID, so "\"Office\"" is posted as
                        // Office. The activity is then closed through ActivityManager1 by its
                        // fully qualified class name.
                        EventWifi eventWifi = new EventWifi(1, Wifi.replace("\"",""), Bssid);
                        EventBusFactory.EventWifi.post(eventWifi);
                        ActivityManager1.closeActivityByName("com.renbetor.yysh.ui.work.SetWifiActivity");
                    } else {
                        EventWifi eventWifi = new EventWifi(1, Wifi.replace("\"",""), Bssid);
                        EventBusFactory.EventWifi.post(eventWifi);
                        ActivityManager1.closeActivityByName("com.renbetor.yysh.ui.work.SetWifiActivity");
                    }
                }

            }
        });

    }

    /**
     * Returns true only when the active network is Wi-Fi. In that case it also updates wifi_tv,
     * Wifi, Bssid, wifiManager and wifiInfo. With no active network, or a non-Wi-Fi one, it shows
     * the connect dialog and returns false.
     */
    public boolean isWiFi(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetInfo != null)
        {
            if(activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI)
            {
                wifiManager = (WifiManager)context.getSystemService(context.WIFI_SERVICE);
                wifiInfo = wifiManager.getConnectionInfo();
                wifi_tv.setText(wifiInfo.getSSID());
                Wifi = wifiInfo.getSSID();
                Bssid = wifiInfo.getBSSID();

                // 链接wifi
                return true;
            }
        }

        //no wifi connected
        showNeutralDialogFragment(set_wifi_layout);
        return false;
    }


    /**
     * 弹框提示连接Wifi
     */
    public void showNeutralDialogFragment(View view) {
        NeutralDialogFragment fragment = new NeutralDialogFragment();
        fragment.show("Hi,你好", "您当前未连接Wifi请点击连接", "   开启Wifi", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));

            }
        }, getSupportFragmentManager());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from system Wi-Fi settings refreshes the displayed
        // network and the stored BSSID. The result is not used.
        isWiFi(this);
    }

    /**
     * Replaces the list field with a new list and returns it. For example, "a,b" gives [a, b], "a"
     * gives [a], and null or "" gives an empty list. Because String.split drops trailing empty
     * pieces, "a," gives [a].
     */
    private List<String> getImagePath(String path) {
        list = new ArrayList<>();
        if (TextUtils.isEmpty(path)) {//判断该字符串是否为null或"";
            return list;
        }else {
            if (path.indexOf(",") != -1) {
                String[] sourceStrArray = path.split(",");
                for (int i = 0; i < sourceStrArray.length; i++) {
                    list.add(sourceStrArray[i]);
                }
            } else {
                list.add(path);
            }
        }


        return list;
    }


}
