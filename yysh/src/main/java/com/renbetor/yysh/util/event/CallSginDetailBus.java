/*
 * Immutable holder for one sign-in record passed to the detail screen. The constructor takes every
 * value at once and only getters read them back, so a changed record means a new instance.
 */
package com.renbetor.yysh.util.event;

import java.util.List;

/**
 * 点击的一条签到记录,供签到详情显示
 */
public class CallSginDetailBus {
    private String time;
    private String regbuild;
    private String regaddress;
    private String remarks;
    /**
     * The constructor keeps the caller's list itself rather than a copy, so later changes the
     * sender makes to it show through getImagePath; null stays null.
     */
    private List<String> imagePath;
    private String regdatetime;
    private String visitName;
    /**
     * Coordinates are plain doubles here, unlike the string coordinates carried by EventAddress.
     */
    private double latitude;
    private double longitude;

    public CallSginDetailBus(String time, String regbuild, String regaddress, String remarks, List<String> imagePath,
                             String regdatetime, String visitName, double latitude, double longitude) {
        this.time = time;
        this.regbuild = regbuild;
        this.regaddress = regaddress;
        this.remarks = remarks;
        this.imagePath = imagePath;
        this.regdatetime = regdatetime;
        this.visitName = visitName;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getTime() {
        return time;
    }

    public String getRegbuild() {
        return regbuild;
    }

    public String getRegaddress() {
        return regaddress;
    }

    public String getRemarks() {
        return remarks;
    }

    public List<String> getImagePath() {
        return imagePath;
    }

    public String getRegdatetime() {
        return regdatetime;
    }

    public String getVisitName() {
        return visitName;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
