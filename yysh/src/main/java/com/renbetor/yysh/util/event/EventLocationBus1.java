/*
 * Turns device location fixes into event objects and posts them on the event bus. start creates
 * one static Poster for the application context and registers it on the request bus. The Poster
 * listens to the location providers, keeps the newest fix, and on every new fix or request hands
 * that fix to a background worker. The worker reverse-geocodes the fix and posts the result.
 * Requests that arrive before start has run go unanswered, because no Poster is registered yet.
 */
package com.renbetor.yysh.util.event;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;
import java.util.Locale;

import rx.Scheduler;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * 设备位置: 经纬度、地址(address)和街道(addr)。
 * start()开始定位后,每次设备位置变化、以及每次在EventBusFactory.EventLocationBus上收到
 * EventLocationBus请求时,把当前位置发到EventBusFactory.EventLocationBus1。
 * 位置来自Android的LocationManager(GPS或网络)。
 */
public class EventLocationBus1 {
    private double latitude;
    private double longitude;
    /**
     * As built by post, neither string is null: address is the first address line or the
     * coordinate text, and addr is the street name, falling back to address.
     */
    private String address;
    private String addr;

    public EventLocationBus1(double latitude, double longitude, String address, String addr) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
        this.addr = addr;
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

    public String getAddr() {
        return addr;
    }

    /**
     * The one live Poster. It is replaced only inside the synchronized start, so concurrent starts
     * cannot register two.
     */
    private static Poster poster;

    /**
     * 开始定位(每个Application一次,由Application调用)
     */
    public static synchronized void start(Context context) {
        // The application context is compared by identity. Repeated calls from the same
        // Application do nothing, and a different one tears down the old Poster first.
        if (poster == null || poster.context != context.getApplicationContext()) {
            if (poster != null) {
                EventBusFactory.EventLocationBus.unregister(poster);
                // Unsubscribing the worker drops geocoding still queued for the old Poster, so it
                // posts nothing after being replaced.
                poster.geocoding.unsubscribe();
            }
            poster = new Poster(context.getApplicationContext());
            EventBusFactory.EventLocationBus.register(poster);
            poster.listen();
        }
    }

    public static class Poster implements LocationListener {
        private final Context context;
        private final LocationManager manager;
        /**
         * Set once a provider is requested and reset on a permission failure, so that the next
         * onRequest tries again.
         */
        private boolean listening;
        private Location last;
        // 地址解析要联网,不在主线程做:按位置到来的顺序在一个io线程上解析后发出(页面都在主线程接收)
        private final Scheduler.Worker geocoding = Schedulers.io().createWorker();

        Poster(Context context) {
            this.context = context;
            manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        }

        /**
         * 监听GPS和网络定位;没有定位权限时什么也不做,下次请求时再试
         */
        @SuppressLint("MissingPermission")
        void listen() {
            if (listening || manager == null) {
                return;
            }
            try {
                for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                    // Only providers that exist on the device are used. A zero time and zero
                    // distance deliver every update the provider produces.
                    if (manager.getAllProviders().contains(provider)) {
                        manager.requestLocationUpdates(provider, 0, 0, this);
                        listening = true;
                        Location known = manager.getLastKnownLocation(provider);
                        // Of the providers' cached fixes, the newer one wins. For example, a GPS
                        // fix 60 s old loses to a network fix 5 s old.
                        if (known != null && (last == null || known.getTime() > last.getTime())) {
                            last = known;
                        }
                    }
                }
            } catch (SecurityException e) {
                // Thrown when location permission is missing.
                listening = false;
            }
        }

        /**
         * 有页面请求定位: 发出最近的位置(排在主线程队列后面,请求的页面先注册好再收到)
         */
        @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
        public void onRequest(EventLocationBus request) {
            // Listening is retried on every request, so a permission granted later takes effect
            // here.
            listen();
            // With no fix yet, nothing is posted now; the requester gets the first fix from
            // onLocationChanged.
            if (last != null) {
                postLater(last);
            }
        }

        @Override
        public void onLocationChanged(Location location) {
            last = location;
            postLater(location);
        }

        private void postLater(final Location location) {
            geocoding.schedule(new Action0() {
                @Override
                public void call() {
                    post(location);
                }
            });
        }

        private void post(Location location) {
            String address = null;
            String addr = null;
            // Without a geocoder, address stays null and the coordinate text is used.
            if (Geocoder.isPresent()) {
                try {
                    List<Address> list = new Geocoder(context, Locale.CHINA)
                            .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    if (list != null && !list.isEmpty()) {
                        Address a = list.get(0);
                        address = a.getAddressLine(0);
                        addr = a.getThoroughfare() != null ? a.getThoroughfare() : address;
                    }
                } catch (Exception ignored) {
                }
            }
            if (address == null) {
                // 没有地址解析时以坐标作地址
                address = String.format(Locale.CHINA, "北纬%.5f,东经%.5f", location.getLatitude(), location.getLongitude());
                addr = address;
            }
            // Posted from the io worker thread, not the main thread.
            EventBusFactory.EventLocationBus1.post(new EventLocationBus1(location.getLatitude(), location.getLongitude(), address, addr));
        }

        /**
         * Provider status and enable/disable changes are ignored, and the listener stays
         * registered.
         */
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    }
}
