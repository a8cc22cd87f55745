// Stand-in for the Baidu map SDK's manager (a map renderer no registry serves).
package com.baidu.mapapi;

import android.content.Context;

/** Holds the application context that SDKInitializer was given. */
public class BMapManager {
    static Context context;

    public static Context getContext() {
        return context;
    }
}
