/*
 * Every method opens the same private preferences file by name. A value written by put is read
 * back by get only when the default passed to get has the type the value was stored with.
 */
package com.allaria.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences, kept in one SharedPreferences file. The login session is stored under
 * "sessionId" and the first-run flag under "IsFirst".
 */
public class SPUtils {
    public static final String FILE_NAME = "share_data";

    /**
     * Stores a String, Integer, Boolean, Float or Long by its runtime type; any other object is
     * stored as its toString().
     */
    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Doubles and any other types become text here, and a null object is stored as the
            // text null rather than removed.
            editor.putString(key, String.valueOf(object));
        }
        // commit writes synchronously on the calling thread before put returns.
        editor.commit();
    }

    /**
     * Reads the value under key with the getter that matches the default's type, so callers cast
     * the result to that type. A null default reads a String.
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        if (defaultObject instanceof Integer) {
            // SharedPreferences throws ClassCastException when the value under key has another
            // type, for example a Boolean read with an Integer default.
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // A String default or null lands here; get(context, "sessionId", null) returns null when
        // nothing is stored.
        return sp.getString(key, (String) defaultObject);
    }

    public static void remove(Context context, String key) {
        // Removing a key that is not there leaves the file unchanged.
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().remove(key).commit();
    }
}
