/*
 * Pairs two strings, bssid and wifi, each stored and returned unchanged by its own getter and
 * setter, with no validation.
 */
package com.renbetor.yysh.bean.work;

/**
 * wifi列表bean
 */
public class WifiBean {

    String bssid;
    String wifi;

    public String getBssid() {
        return bssid;
    }

    public void setBssid(String bssid) {
        this.bssid = bssid;
    }

    public String getWifi() {
        return wifi;
    }

    public void setWifi(String wifi) {
        this.wifi = wifi;
    }
}
