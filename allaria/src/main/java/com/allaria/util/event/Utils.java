/*
 * Flags a click within 500 ms of the last accepted click; rejected clicks leave the stored time
 * unchanged.
 */
package com.allaria.util.event;

public class Utils {
    private static long lastClickTime;

    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
