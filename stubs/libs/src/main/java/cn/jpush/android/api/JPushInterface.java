// Stand-in for the JPush client (a push service no registry serves).
package cn.jpush.android.api;

import android.app.NotificationManager;
import android.content.Context;

/** Alias changes are answered with success at once; no pushes arrive. */
public class JPushInterface {
    public static void setAlias(Context context, String newAlias, TagAliasCallback callback) {
        if (callback != null) {
            // Runs here at once, on this thread; JPush answers later on another.
            callback.gotResult(0, newAlias, null);
        }
    }

    /** Removes every notification this app shows. */
    public static void clearAllNotifications(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancelAll();
        }
    }
}
