/*
 * Changes the activity window's status bar on API 21 and later. Both helpers first clear the
 * translucent flag and ask the window to draw the bar background; one then makes the bar
 * transparent with the layout extended beneath it, the other paints a solid color.
 */
package com.welnoren.risenbsylib.statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏: 透明(内容延伸到状态栏下) 或 指定颜色. Needs API 21; older systems keep their bar.
 */
public class StatusBarCompat {

    public static void translucentStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT < 21) {
            return;
        }
        Window window = activity.getWindow();
        // FLAG_TRANSLUCENT_STATUS overrides setStatusBarColor, so it is cleared, and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for the window color to show at all.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // LAYOUT_FULLSCREEN draws content under the status bar; LAYOUT_STABLE keeps the reported
        // insets fixed as system bars show or hide.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static void setStatusBarColor(Activity activity, int statusColor) {
        if (Build.VERSION.SDK_INT < 21) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // statusColor is an ARGB value, not a resource id.
        window.setStatusBarColor(statusColor);
    }
}
