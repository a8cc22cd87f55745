/*
 * Static helpers that share one application Context, which initialize stores and which is read by
 * later calls that need a context. They show toasts, hold two image-loading option presets, and
 * read the SDK level, the app version code and the app version name. They also save, load and
 * clear typed SharedPreferences values by file name, and format millisecond timestamps. Calls that
 * reach into the stored context fail with a NullPointerException if initialize has not run first.
 */
package com.renbetor.yysh.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.widget.Toast;

import com.renbetor.yysh.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 通用工具类
 */
public class CommonUtil {
    //获取全局的ApplicationContext
    public static Context mApplicationContext;

    public static Context getApplicationContext() {
        return mApplicationContext;
    }

    public static void initialize(Context applicationContext) {
        mApplicationContext = applicationContext;
    }

    /**
     * Uses the stored application Context, so it can be called without an Activity.
     */
    public static void Toast(String conten) {
        Toast.makeText(mApplicationContext, conten, Toast.LENGTH_SHORT).show();
    }

    /**
     * Preset with the ic_perch_h placeholder and caching in both memory and on disk. RGB_565
     * stores 2 bytes per pixel with no alpha, half the size of ARGB_8888.
     */
    public static DisplayImageOptions displayImageOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.mipmap.ic_perch_h) // 设置图片下载期间显示的图片
            .showImageOnFail(R.mipmap.ic_perch_h) // 设置图片加载/解码过程中错误时候显示的图片
            .showImageForEmptyUri(R.mipmap.ic_perch_h) // 设置图片Uri为空或是错误的时候显示的图片
            .cacheInMemory(true) // 设置下载的图片是否缓存在内存中
            .cacheOnDisk(true) // 设置下载的图片是否缓存在SD卡中
            .bitmapConfig(Bitmap.Config.RGB_565)
            .build();
    /**
     * Same settings as the preset above, but with the ic_people placeholder.
     */
    public static DisplayImageOptions displayImageOptionsImage = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.mipmap.ic_people) // 设置图片下载期间显示的图片
            .showImageOnFail(R.mipmap.ic_people) // 设置图片加载/解码过程中错误时候显示的图片
            .showImageForEmptyUri(R.mipmap.ic_people) // 设置图片Uri为空或是错误的时候显示的图片
            .cacheInMemory(true) // 设置下载的图片是否缓存在内存中
            .cacheOnDisk(true) // 设置下载的图片是否缓存在SD卡中
            .bitmapConfig(Bitmap.Config.RGB_565)
            .build();

    /**
     * 获取手机当前安卓版本号
     *
     * @return
     */
    public static int getVersionName() {
        // Despite its name, this returns the device API level as an int, for example 23 on Android
        // 6.0, not a name string.
        int currentapiVersion = android.os.Build.VERSION.SDK_INT;
        return currentapiVersion;

    }

    /**
     * 获取手机app的versionCode
     *
     * @return
     */

    public static int getAppVersionCode() {
        // Stays 0 if the package lookup throws NameNotFoundException, so 0 means the version code
        // could not be read.
        int versionCode = 0;
        try {
            int i = 0;
            PackageManager mPackageManager = mApplicationContext.getPackageManager();
            PackageInfo mPackageInfo = mPackageManager.getPackageInfo(mApplicationContext.getPackageName(), i);
            versionCode = mPackageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return versionCode;

    }
    /**
     * 获取手机app的versionName
     *
     * @return
     */

    public static String getAppVersionName() {
        // Stays null if the package lookup fails, so callers must handle a null result.
        String versionName = null;
        try {
            int i = 0;
            PackageManager mPackageManager = mApplicationContext.getPackageManager();
            PackageInfo mPackageInfo = mPackageManager.getPackageInfo(mApplicationContext.getPackageName(), i);
            versionName = mPackageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return versionName;

    }


    /**
     * 保存数据
     *
     * @param fileName 文件名
     * @param key      键
     * @param value    值
     */
    public static void saveData(String fileName, String key, Object value) {
        // Picks the put method from the value's runtime class name. For example, saveData("f",
        // "k", 18) autoboxes to Integer and uses putInt. Any other type puts nothing, though
        // commit still runs, and a null value throws here.
        String type = value.getClass().getSimpleName();
        SharedPreferences sp = mApplicationContext.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        if ("Integer".equals(type)) {
            editor.putInt(key, (Integer) value);
        } else if ("Boolean".equals(type)) {
            editor.putBoolean(key, (Boolean) value);
        } else if ("String".equals(type)) {
            editor.putString(key, (String) value);
        } else if ("Float".equals(type)) {
            editor.putFloat(key, (Float) value);
        } else if ("Long".equals(type)) {
            editor.putLong(key, (Long) value);
        }

        // commit writes to disk synchronously on the calling thread. Its boolean result is not
        // checked.
        editor.commit();
    }


    public static Object getData(String fileName, String key, Object defaultObject) {
        // The type of defaultObject picks the getter, so it must match the stored type.
        // SharedPreferences throws ClassCastException if, for example, an int is read with a
        // String default. An unsupported default type returns null.
        String type = defaultObject.getClass().getSimpleName();
        SharedPreferences sp = mApplicationContext.getSharedPreferences(fileName, Context.MODE_PRIVATE);

        if ("Integer".equals(type)) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if ("Boolean".equals(type)) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if ("String".equals(type)) {
            return sp.getString(key, (String) defaultObject);
        } else if ("Float".equals(type)) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if ("Long".equals(type)) {
            return sp.getLong(key, (Long) defaultObject);
        }

        return null;
    }

    public static void deleteData(String fileName) {
        SharedPreferences sp =mApplicationContext.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        // Removes every key in the named preferences file in one synchronous commit. The file
        // itself is kept.
        sp.edit().clear().commit();
    }

    /**
     * 时间戳转换成字符窜
     */
    public static String dataFormat(long time) {   // time 是一个 13 位数(毫秒)
        // The input is milliseconds since the epoch, and the output uses the device's default time
        // zone and locale. For example, 0 gives "1970-01-01 08:00" on a device set to UTC+8.
        Date date = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String result = sdf.format(date);
        return result;
    }

    /**
     * 时间戳转换成字符窜
     */
    public static String format(long time) {   // time 是一个 13 位数(毫秒)
        Date date = new Date(time);
        // The same conversion as dataFormat, keeping only the date, for example "1970-01-01".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String result = sdf.format(date);
        return result;
    }

    /**
     * 时间戳转换成字符窜
     */
    public static String format1(long time) {   // time 是一个 13 位数(毫秒)
        Date date = new Date(time);
        // Keeps only the year and month, for example "1970-01".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        String result = sdf.format(date);
        return result;
    }
    /**
     * 时间戳转换成字符窜
     */
    public static String timeFormat(long time) {   // time 是一个 13 位数(毫秒)
        Date date = new Date(time);
        // Keeps only the 24-hour time, for example "08:00".
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        String result = sdf.format(date);
        return result;
    }


}
