/*
 * Produces one UUID per installation, shared by all instances through a static field. The first
 * constructor call loads it from the device_id preferences file or, when it is absent, derives it
 * and saves it. Later calls and getUuid just return it.
 */
package com.renbetor.yysh.util.only;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.io.UnsupportedEncodingException;
import java.util.UUID;

/**
 * 设备唯一标识: 由ANDROID_ID生成,第一次生成后保存在偏好里,以后不变
 */
public class DeviceUuidFactory {
    protected static final String PREFS_FILE = "device_id.xml";
    protected static final String PREFS_DEVICE_ID = "device_id";
    protected static volatile UUID uuid;

    public DeviceUuidFactory(Context context) {
        // Double-checked locking on the volatile field, so only the first caller reads preferences
        // and concurrent first callers cannot create two ids.
        if (uuid == null) {
            synchronized (DeviceUuidFactory.class) {
                if (uuid == null) {
                    SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
                    String id = prefs.getString(PREFS_DEVICE_ID, null);
                    if (id != null) {
                        uuid = UUID.fromString(id);
                    } else {
                        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                        try {
                            // A name-based UUID from the ANDROID_ID bytes gives the same UUID for
                            // the same id; a null id or the one excluded value gets a random UUID
                            // instead.
                            uuid = androidId != null && !"9774d56d682e549c".equals(androidId)
                                    ? UUID.nameUUIDFromBytes(androidId.getBytes("utf8"))
                                    : UUID.randomUUID();
                        } catch (UnsupportedEncodingException e) {
                            throw new RuntimeException(e);
                        }
                        prefs.edit().putString(PREFS_DEVICE_ID, uuid.toString()).apply();
                    }
                }
            }
        }
    }

    public UUID getUuid() {
        return uuid;
    }
}
