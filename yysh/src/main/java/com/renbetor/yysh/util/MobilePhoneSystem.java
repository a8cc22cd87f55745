/*
 * Reports MIUI for any device whose manufacturer is Xiaomi, ignoring case, and OTHER for every
 * other device.
 */
package com.renbetor.yysh.util;

import android.os.Build;

/**
 * 手机系统: 按厂商区分(MIUI默认禁止部分权限)
 */
public class MobilePhoneSystem {
    public static final int OTHER = 0;
    public static final int MIUI = 1;

    public static int getSystem() {
        return "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER) ? MIUI : OTHER;
    }
}
