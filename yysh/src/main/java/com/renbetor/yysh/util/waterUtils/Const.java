/*
 * Builds two image cache directory paths under the external storage root; each path is computed
 * once, when the class loads.
 */
package com.renbetor.yysh.util.waterUtils;

import android.os.Environment;

public class Const {
    /**
     * 图片缓存路径
     */
    public static final String FILE_IMG_CACHE = Environment.getExternalStorageDirectory() + "/Water/images/cache/";

    /**
     * 第二个图片缓存路径
     */
    public static final String FILE_IMG_CACHE_TWO = Environment.getExternalStorageDirectory() + "/Water/images/cachetwo/";
}
