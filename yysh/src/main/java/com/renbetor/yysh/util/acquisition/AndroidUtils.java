/*
 * Reads the device's ANDROID_ID from the system secure settings through the given context's
 * content resolver.
 */
package com.renbetor.yysh.util.acquisition;

import android.content.Context;
import android.provider.Settings;

public class AndroidUtils {

    /**
     * 获取唯一标示符
     */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }
}
