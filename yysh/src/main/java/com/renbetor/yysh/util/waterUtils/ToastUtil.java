/*
 * Wraps Toast.makeText and show to display a message for a short or long time, creating a new
 * toast on each call.
 */
package com.renbetor.yysh.util.waterUtils;

import android.content.Context;
import android.widget.Toast;

/**
 * 封装Toast的显示
 */
public class ToastUtil {

    public static void showShortToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }
}
