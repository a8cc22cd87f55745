/*
 * Holds one fix for subscribers, with latitude and longitude in degrees as Location reports them.
 */
package com.allaria.util.event;

/**
 * A position fix, posted by LocationService on EventBusFactory.EventLocationBus1.
 */
public class EventLocationBus1 {
    double latitude;
    double longitude;
    /**
     * The geocoder's first address line, or the coordinates as "lat,lng" with six decimals when
     * none is found.
     */
    String address;

    public EventLocationBus1(double latitude, double longitude, String address) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAddress() {
        return address;
    }
}
