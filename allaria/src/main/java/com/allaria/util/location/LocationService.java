package com.allaria.util.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.allaria.util.event.EventBusFactory;
import com.allaria.util.event.EventLocationBus1;

import java.util.List;
import java.util.Locale;

import rx.Scheduler;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * Follows the device's position through Android's LocationManager and posts each fix, with its
 * address where the geocoder knows one, as an EventLocationBus1 on EventBusFactory.EventLocationBus1.
 */
public class LocationService {
    private final Context context;
    private final LocationManager locationManager;
    // The geocoder may go to the network, so addresses are looked up off the main thread, one fix
    // after another in the order they came.
    private Scheduler.Worker geocoding;
    private final LocationListener listener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            post(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public LocationService(Context context) {
        this.context = context.getApplicationContext();
        this.locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Posts the last known fix first, then every new one, until stop().
     */
    public void start() {
        if (geocoding == null || geocoding.isUnsubscribed()) {
            geocoding = Schedulers.io().createWorker();
        }
        try {
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (locationManager.getAllProviders().contains(provider)) {
                    locationManager.requestLocationUpdates(provider, 1000, 0, listener, Looper.getMainLooper());
                }
            }
            Location last = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (last == null) {
                last = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            if (last != null) {
                post(last);
            }
        } catch (SecurityException e) {
            // No location permission: no fixes are posted.
        }
    }

    public void stop() {
        locationManager.removeUpdates(listener);
        if (geocoding != null) {
            geocoding.unsubscribe();
        }
    }

    private void post(Location location) {
        final double lat = location.getLatitude();
        final double lng = location.getLongitude();
        geocoding.schedule(new Action0() {
            @Override
            public void call() {
                EventBusFactory.EventLocationBus1.post(new EventLocationBus1(lat, lng, address(lat, lng)));
            }
        });
    }

    /**
     * The geocoder's address for the point, or the coordinates as text when it has none.
     */
    private String address(double lat, double lng) {
        try {
            if (Geocoder.isPresent()) {
                List<Address> list = new Geocoder(context, Locale.CHINA).getFromLocation(lat, lng, 1);
                if (list != null && !list.isEmpty() && list.get(0).getMaxAddressLineIndex() >= 0) {
                    return list.get(0).getAddressLine(0);
                }
            }
        } catch (Exception e) {
            // Geocoder service unreachable: fall back to the coordinates.
        }
        return String.format(Locale.US, "%.6f,%.6f", lat, lng);
    }
}
