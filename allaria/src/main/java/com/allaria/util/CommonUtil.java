/*
 * Static helpers shared across the app: a process-wide Context, preset Universal Image Loader
 * display options, toasts, version lookups, typed read and write of SharedPreferences files, and
 * conversion of epoch timestamps to display strings. initialize must run before Toast,
 * getAppVersionCode, the no-argument getAppVersionName and the three preference methods, because
 * each dereferences mApplicationContext, which stays null until then. getAppVersionName(Context)
 * and the formatters take what they need as arguments and never read the stored context.
 */
package com.allaria.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.allaria.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CommonUtil {

    /**
     * Null until initialize is called; being public and static, whatever Context is stored here
     * lives as long as the process.
     */
    public static Context mApplicationContext;
    public static Context getApplicationContext() {
        return mApplicationContext;
    }

    /**
     * Calling it again replaces the stored Context for every later call.
     */
    public static void initialize(Context applicationContext) {
        mApplicationContext = applicationContext;
    }



    /**
     * The same placeholder shows while loading, on failure and for an empty URI, and bitmaps are
     * cached in memory and on disk; RGB_565 uses 2 bytes per pixel instead of 4 for ARGB_8888 and
     * has no alpha channel.
     */
    public static DisplayImageOptions displayImageOptions = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.mipmap.ic_zanwei1)
            .showImageOnFail(R.mipmap.ic_zanwei1)
            .showImageForEmptyUri(R.mipmap.ic_zanwei1)
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .build();

    /**
     * Same settings as displayImageOptions, built as a separate instance.
     */
    public static DisplayImageOptions displayImageOptions1 = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.mipmap.ic_zanwei1)
            .showImageOnFail(R.mipmap.ic_zanwei1)
            .showImageForEmptyUri(R.mipmap.ic_zanwei1)
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .build();

    public  static DisplayImageOptions displayImageOptionsImage = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.mipmap.ic_zanwei1)
            .showImageOnFail(R.mipmap.ic_zanwei1)
            .showImageForEmptyUri(R.mipmap.ic_zanwei1)
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .build();

    /**
     * Adds rounded corners with a 25 pixel radius to otherwise identical settings.
     */
    public  static   DisplayImageOptions displayImageOptionsHome = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.mipmap.ic_zanwei1)
            .showImageOnFail(R.mipmap.ic_zanwei1)
            .showImageForEmptyUri(R.mipmap.ic_zanwei1)
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .displayer(new RoundedBitmapDisplayer(25))
            .build();

    /**
     * Uses the launcher icon instead of ic_zanwei1 for loading, failure and empty URI.
     */
    public static DisplayImageOptions displayImageOptionsh5 = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.mipmap.ic_launcher)
            .showImageOnFail(R.mipmap.ic_launcher)
            .showImageForEmptyUri(R.mipmap.ic_launcher)
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .build();


    /**
     * Toast needs a Looper on the calling thread, so call this from the main thread.
     */
    public static void Toast(String s) {
        Toast.makeText(mApplicationContext,s,Toast.LENGTH_SHORT).show();
    }

    /**
     * 获取系统的安卓的 版本号
     * @return
     */
    public static int getVersionName(){
        // Returns the device API level, e.g. 29 on Android 10, not an app version.
        int currentapiVersion = Build.VERSION.SDK_INT;
        return currentapiVersion;
    }
    /**
     * 获取当前程序的版本号
     */
    public static int getAppVersionCode() {
        // Stays 0 when the package lookup throws, so 0 means unknown.
        int versionCode = 0;
        try {
            PackageManager mPackageManager = mApplicationContext.getPackageManager();
            PackageInfo _info = mPackageManager.getPackageInfo
                    ( mApplicationContext.getPackageName() , 0 );
            versionCode = _info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return versionCode ;
    }

    /**
     * 获取版名
     * @param context
     * @return
     */
    public static String getAppVersionName(Context context) {
        // Returned when the lookup fails, whereas the no-argument overload returns null.
        String appVersionName = "";
        try {
            // Uses the passed context, so this overload works before initialize.
            PackageInfo packageInfo = context.getApplicationContext()
                    .getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            appVersionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("", e.getMessage());
        }
        return appVersionName;
    }









    /************************************
     * 保存数据在shareprefence中
     * @param sName
     * @param obj
     ***********************************/
    public static void saveData(String sName,String key, Object obj){
        // Stays empty for a null obj, which then matches no branch: nothing is written, yet commit
        // still runs.
        String sType = "";
        if(obj != null){
            // Dispatch is by simple class name, so a boxed Double, Short or any other type also
            // saves nothing. Example: saveData("cfg", "count", 3) autoboxes 3 to Integer and calls
            // putInt.
            sType = obj.getClass().getSimpleName();
        }
        SharedPreferences sp = mApplicationContext.getSharedPreferences(sName, Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = sp.edit();
        if("Integer".equals(sType)){
            ed.putInt(key, (Integer)obj);
        }else if("Boolean".equals(sType)){
            ed.putBoolean(key, (Boolean)obj);
        }else if("String".equals(sType)){

            ed.putString(key, (String)obj);
        }else if("Float".equals(sType)){
            ed.putFloat(key, (Float)obj);
        }else if("Long".equals(sType)){
            ed.putLong(key, (Long)obj);
        }
        // commit writes synchronously, blocking the caller until the file is saved; its boolean
        // result is ignored.
        ed.commit();
    }
    /************************************
     * 获取shareprefence中的数据
     * @param sName
     * @param defObj
     * @return
     ***********************************/
    public static Object getData(String sName,String key, Object defObj ){
        // The default's runtime type picks the getter, so a null defObj throws
        // NullPointerException here. Example: getData("cfg", "count", 0) returns an Integer,
        // falling back to 0 when the key is absent.
        String sType = defObj.getClass().getSimpleName();

        SharedPreferences sp = mApplicationContext.getSharedPreferences(sName, Context.MODE_PRIVATE);
        // If the key holds a value of another type, the SharedPreferences getter throws
        // ClassCastException.
        if("Integer".equals(sType)){
            return sp.getInt(key, (Integer)defObj);
        }else if("Boolean".equals(sType)){
            return sp.getBoolean(key, (Boolean)defObj);
        }else if("String".equals(sType)){
            return sp.getString(key, (String)defObj);
        }else if("Float".equals(sType)){
            return sp.getFloat(key, (Float)defObj);
        }else if("Long".equals(sType)){
            return sp.getLong(key, (Long)defObj);
        }
        // Reached only for default types other than the five handled.
        return null;
    }

    public static void deleteData(String sName) {
        SharedPreferences sp = mApplicationContext.getSharedPreferences(sName, Context.MODE_PRIVATE);
        // Removes every key in that preferences file, not a single entry; commit blocks until
        // written.
        sp.edit().clear().commit();
    }



    /**
     * 把时间类型转成指定的类型
     * @param lo
     * @return
     */
    public static String  dataFormat(long lo) {

        // lo is milliseconds since the epoch, formatted in the default time zone and locale, e.g.
        // 0 in UTC gives "1970-01-01 00:00".
        Date data=new Date(lo);
        // A new formatter per call lets these static methods run on several threads, since
        // SimpleDateFormat instances are not thread-safe.
        SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd HH:mm");

        String dateString = format.format(data);

        return dateString;

    }

    /**
     * 把时间类型转成指定的类型
     * @param lo
     * @return
     */
    public static String  dataFormat1(long lo) {

        Date data=new Date(lo);
        // Drops the year: 0 in UTC gives "01-01 00:00".
        SimpleDateFormat format=new SimpleDateFormat("MM-dd HH:mm");

        String dateString = format.format(data);

        return dateString;

    }
    /**
     * 把时间类型转成指定的类型
     * @param lo
     * @return
     */
    public static String dataFormat12(long lo) {

        Date data=new Date(lo);
        // Adds seconds to the dataFormat layout.
        SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        String dateString = format.format(data);

        return dateString;

    }

    /**
     * 把时间类型转成指定的类型
     * @param lo
     * @return
     */
    public static String  format(long lo) {

        Date data=new Date(lo);
        // Date only, e.g. "1970-01-01".
        SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd");

        String dateString = format.format(data);

        return dateString;

    }

    /**
     * 把时间类型转成指定的类型
     */
    public static String format2(long lo) {

        Date data=new Date(lo);
        // Year, month and day with Chinese suffixes, e.g. "1970年01月01日" for 0 in UTC.
        SimpleDateFormat format=new SimpleDateFormat("yyyy年MM月dd日");

        String dateString = format.format(data);

        return dateString;

    }
    /**
     * 把时间类型转成指定的类型
     * @param lo
     * @return
     */
    public static String  format1(long lo) {

        Date data=new Date(lo);
        // Year and month only, e.g. "1970-01".
        SimpleDateFormat format=new SimpleDateFormat("yyyy-MM");

        String dateString = format.format(data);

        return dateString;

    }

    /**
     * 把时间类型转成指定的类型
     * @param lo
     * @return
     */
    public static String  timeFormat(long lo) {

        Date data=new Date(lo);
        // HH is 24-hour, so 13:05 prints as "13:05".
        SimpleDateFormat format=new SimpleDateFormat("HH:mm");

        String dateString = format.format(data);

        return dateString;

    }

    public static String MonthDay(String time){

        SimpleDateFormat sdr = new SimpleDateFormat("MM月dd日");

        // time is whole seconds since the epoch as decimal text; non-numeric text or a value
        // outside int range throws NumberFormatException.
        int i = Integer.parseInt(time);

        // The 1000L forces long arithmetic; i * 1000 in int would overflow once i passes 2147483.
        // Example: "86400" gives "01月02日" in UTC.
        String times = sdr.format(new Date(i* 1000L));

        return times;

    }

    public static String getAppVersionName() {
        String versionName = null;
        try {
            PackageManager mPackageManager = mApplicationContext.getPackageManager();
            PackageInfo _info = mPackageManager.getPackageInfo
                    ( mApplicationContext.getPackageName() , 0 );
            // Stays null when the lookup fails.
            versionName = _info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return versionName ;
    }

}
