/*
 * Event payload describing a wifi network by name and BSSID, plus an int flag isatt1. The only
 * constructor requires all three values, and setters can change each one afterwards.
 */
package com.renbetor.yysh.util.event;

public class EventWifi {
    int isatt1;
    String wifi;
    String Bssid;

    public int getIsatt1() {
        return isatt1;
    }

    public void setIsatt1(int isatt1) {
        this.isatt1 = isatt1;
    }

    public String getWifi() {
        return wifi;
    }

    public void setWifi(String wifi) {
        this.wifi = wifi;
    }

    public String getBssid() {
        return Bssid;
    }

    public void setBssid(String bssid) {
        Bssid = bssid;
    }


    public EventWifi(int isatt1, String wifi, String bssid) {
        this.isatt1 = isatt1;
        this.wifi = wifi;
        Bssid = bssid;
    }

}
