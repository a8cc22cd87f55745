/*
 * Fixed carrier for an address picked on the map, built once and read back through getters.
 */
package com.renbetor.yysh.util.event;

/**
 * 在地图上选定的考勤地址
 */
public class EventAddress {
    /**
     * Latitude and longitude are kept as strings exactly as passed in; nothing here parses or
     * checks them, so receivers convert them.
     */
    private String latitude;
    private String longitude;
    private String addressAttr;
    private String addressName;
    private String details;

    public EventAddress(String latitude, String longitude, String addressAttr, String addressName, String details) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.addressAttr = addressAttr;
        this.addressName = addressName;
        this.details = details;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getAddressAttr() {
        return addressAttr;
    }

    public String getAddressName() {
        return addressName;
    }

    public String getDetails() {
        return details;
    }
}
