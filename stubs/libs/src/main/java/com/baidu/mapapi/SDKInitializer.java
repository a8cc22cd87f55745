// Stand-in for the Baidu map SDK's initializer (a map renderer no registry serves).
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    public static void initialize(Context context) {
        BMapManager.context = context.getApplicationContext();
    }
}
