/*
 * Reads the current display width, in pixels, from the context's resources each time, with no
 * caching.
 */
package com.renbetor.yysh.util;

import android.content.Context;

public class Utils {
    /**
     * 屏幕宽度(像素)
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
