/*
 * Rate-limits taps with one shared static timestamp, letting a tap through only if 500 ms have
 * passed since the last accepted one.
 */
package com.allaria.ui.work;

/**
 * Guards list-row buttons against double taps.
 */
public class Utils {
    private static final int MIN_CLICK_DELAY_TIME = 500;
    private static long lastClickTime;

    /**
     * True when the tap may go ahead: at least 500 ms have passed since the last tap it let
     * through. One static timer serves all callers.
     */
    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            // Only accepted taps move the timer, so a burst of rejected taps does not push the
            // next window later.
            lastClickTime = time;
            return true;
        }
        return false;
    }
}
