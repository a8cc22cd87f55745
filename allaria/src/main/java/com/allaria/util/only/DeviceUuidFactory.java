/*
 * Holds the id in a static volatile field that is filled at most once per process under a class
 * lock. The first constructor call does the reading or creating, and every later call returns at
 * once, whatever context it gets.
 */
package com.allaria.util.only;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.io.UnsupportedEncodingException;
import java.util.UUID;

/**
 * The device id sent with login, registration and punches. It is made once, from the Android id
 * where the device has one, else at random, and kept in the app's preferences, so it stays the
 * same across starts.
 */
public class DeviceUuidFactory {
    private static final String PREFS_FILE = "device_id.xml";
    private static final String PREFS_DEVICE_ID = "device_id";
    private static volatile UUID uuid;

    public DeviceUuidFactory(Context context) {
        if (uuid != null) {
            return;
        }
        synchronized (DeviceUuidFactory.class) {
            // Checked again inside the lock because another thread may have filled the id while
            // this one waited.
            if (uuid != null) {
                return;
            }
            SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
            String id = prefs.getString(PREFS_DEVICE_ID, null);
            if (id != null) {
                uuid = UUID.fromString(id);
                return;
            }
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            try {
                // nameUUIDFromBytes hashes the Android id into a fixed UUID, so the same device
                // yields the same id even after the stored one is lost; the random fallback does
                // not.
                uuid = androidId != null && !androidId.isEmpty()
                        ? UUID.nameUUIDFromBytes(androidId.getBytes("utf8"))
                        : UUID.randomUUID();
            } catch (UnsupportedEncodingException e) {
                uuid = UUID.randomUUID();
            }
            prefs.edit().putString(PREFS_DEVICE_ID, uuid.toString()).commit();
        }
    }

    /**
     * The id made by the first constructor call; null before any instance exists.
     */
    public static UUID getUuid() {
        return uuid;
    }
}
