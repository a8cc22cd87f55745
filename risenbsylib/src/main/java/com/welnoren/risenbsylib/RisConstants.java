/*
 * Holds shared settings as mutable statics; RisApplication.onCreate sets APPLICATION_CONTEXT and
 * may replace both base URLs from the ris.base.url system property.
 */
package com.welnoren.risenbsylib;

import android.content.Context;

public class RisConstants {
    public static Context APPLICATION_CONTEXT;
    public static String HTTP_BASE_URL = "http://api.example/app/";
    public static String ENTER_BASE_URL = "";
    public static String IMAGE_BASE_URL = "http://api.example/app/";

    public static int HTTP_TIMEOUT = 50;

    public static boolean IS_DEBUG = true;

}
