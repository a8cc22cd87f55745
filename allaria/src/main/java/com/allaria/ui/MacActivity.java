/*
 * Screen that shows the BSSID of the Wi-Fi access point the device is joined to, and lets the user
 * copy the shown text. onCreate inflates the layout, wires the refresh button to isWiFi and runs
 * isWiFi once, so the text is filled without a tap. isWiFi stores the values it reads in fields
 * that later calls overwrite. onClickCopy reads only the text view, so it copies whatever the last
 * successful check wrote there.
 */
package com.allaria.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.allaria.R;
import com.allaria.base.BaseActivity;

public class MacActivity extends BaseActivity {
    private TextView tvMsg;
    Button shauxin;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acvitiy_mac);
        tvMsg = findViewById(R.id.tvMsg);
        shauxin = findViewById(R.id.shauxin);
        shauxin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isWiFi(MacActivity.this);
            }
        });
        // The same check the button repeats, run here so the address shows as soon as the screen
        // opens.
        isWiFi(this);


    }

    /**
     * Set only when a check finds Wi-Fi; a later check without Wi-Fi leaves the previous values in
     * place.
     */
    String BSSID, WifiName;
    WifiInfo wifiInfo;
    WifiManager wifiManager;

    /**
     * Returns true only when an active network exists and its type is Wi-Fi; with no active
     * network getActiveNetworkInfo gives null, the test fails and false is returned with the text
     * view left as it was.
     */
    public boolean isWiFi(Context context) {
        boolean istrue = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);//获取系统的连接服务
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();//获取网络的连接情况
        if (activeNetInfo != null
                && activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI) {//判断当前是否使用的是 WIFI网络

            wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            wifiInfo = wifiManager.getConnectionInfo();
            BSSID = wifiInfo.getBSSID();//MAC地址
            WifiName = wifiInfo.getSSID();//获取被连接网络的名称
            // Only the BSSID is displayed; the SSID read just above stays in WifiName.
            tvMsg.setText(BSSID);

            istrue = true;
        }

        return istrue;
    }

    /**
     * Copies the text view's current content through the older android.text ClipboardManager and
     * then always shows the success toast, even if no Wi-Fi check has yet written an address.
     */
    public void onClickCopy(View v) {
        //得到粘贴管理器，getsystemService()根据传入的服务的名称返回一个相应的对象
        ClipboardManager cm = (ClipboardManager) this.getSystemService(this.CLIPBOARD_SERVICE);

        //将文本复制到剪切板
        cm.setText(tvMsg.getText());
        Toast.makeText(this, "复制成功，可以发给朋友们了。", Toast.LENGTH_LONG).show();

    }
}
