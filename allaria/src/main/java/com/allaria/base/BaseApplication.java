/*
 * Sets up process-wide services at start-up and handles a session reported as expired. onCreate
 * publishes the application as a static context and instance. It then initializes maps, the shared
 * utility class, the image loader, activity tracking, the web engine and the HTTP client with
 * timeouts, persistent cookies and common parameters. risInit writes global settings into
 * RisConstants static fields. userLoginExpire clears the stored session, closes all activities and
 * opens LoginActivity after a short delay.
 */
package com.allaria.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.StrictMode;

import com.baidu.mapapi.SDKInitializer;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.cookie.store.PersistentCookieStore;
import com.lzy.okhttputils.model.HttpParams;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.welnoren.risenbsylib.RisConstants;
import com.welnoren.risenbsylib.base.RisApplication;
import com.tencent.smtt.sdk.QbSdk;
import com.allaria.ui.login.LoginActivity;
import com.allaria.util.ActivityManager1;
import com.allaria.util.CommonUtil;
import com.allaria.util.SPUtils;

public class BaseApplication extends RisApplication {
    public static Context applicationContext;
    private static BaseApplication instance;
    private Bitmap mInsertPicture;
    int runCount;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        applicationContext=this;
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());       builder.detectFileUriExposure();
        instance = this;
        //初始化百度地图
        SDKInitializer.initialize(this);
        CommonUtil.initialize(getApplicationContext());
        initImageLoader(getApplicationContext());
        //初始化注册activity监听器
        BaseApplication.this.registerActivityLifecycleCallbacks(ActivityManager1.getActivityLifecycleCallbacks());

        //极速加载网页
        QbSdk.initX5Environment(this, null);

        //网络请求参数
        HttpParams params = new HttpParams();
        //okHttps
        OkHttpUtils.init(this);
        // All three timeouts are 10 * 1000 = 10,000 ms. The params object gets no entries before
        // it is added as the common parameters.
        OkHttpUtils.getInstance()
                .debug("OkHttpUtils")
                //超时时间
                .setConnectTimeout(10*1000)
                //读取超时时间
                .setReadTimeOut(10*1000)
                //写入超时时间
                .setWriteTimeOut(10*1000)
                //自动管理cookie（或者叫session的保持），以后所有的请求都会带上回话cookie
                .setCookieStore(new PersistentCookieStore())
                //所有的请求公共参数
                .addCommonParams(params);
    }
    @Override
    public void risInit() {
        RisConstants.IS_DEBUG = true;//是否打开Debug模式
        RisConstants.HTTP_BASE_URL="https://api.example/app/";//app的基本路径
        RisConstants.ENTER_BASE_URL="http://invite.example:8080/";//企业邀请码的基本路径
        RisConstants.IMAGE_BASE_URL="https://api.example/app/";

    }
    @Override
    public void userLoginExpire() {
        // The no-argument Handler binds to the looper of the calling thread, so this method needs
        // a thread with a looper, and the runnable runs on that thread.
        final Handler handler = new Handler();
        runCount = 0;
        // The first run comes 1000 ms after the call with runCount at 0, so it reschedules itself
        // 150 ms later and raises runCount to 1. The second run, about 1150 ms after the call,
        // does the logout and returns without rescheduling.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (runCount == 1) {
                    CommonUtil.Toast("您的账号异地登录，请您重新登录");
                    // After this, SPUtils.get(..., "sessionId", "") returns the empty default
                    // until a new session is stored.
                    SPUtils.remove(BaseApplication.this,"sessionId");
                    ActivityManager1.closeAllActivity();
                    Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                    // Started from the application, outside any activity: it needs a task of its own.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    BaseApplication.this.startActivity(intent);
                    handler.removeCallbacks(this);
                    return;
                }
                handler.postDelayed(this, 150);
                runCount ++;
            }
        };
        handler.postDelayed(runnable, 1000);
    }

    /**
     * Static, so it works with any context. Thread priority is NORM_PRIORITY - 2 = 3, and disk
     * cache files are named by the MD5 of the image URI. The cache is capped at 52,428,800 bytes,
     * and LIFO starts the most recently requested images first.
     */
    public static void initImageLoader(Context context) {
        ImageLoaderConfiguration.Builder config=new ImageLoaderConfiguration.Builder(context);
        config.threadPriority(Thread.NORM_PRIORITY - 2);
        config.denyCacheImageMultipleSizesInMemory();
        config.diskCacheFileNameGenerator(new Md5FileNameGenerator());
        config.diskCacheSize(50*1024*1024);//50mb
        config.tasksProcessingOrder(QueueProcessingType.LIFO);
        ImageLoader.getInstance().init(config.build());
    }


    /**
     * Returns null if called before onCreate has run.
     */
    public static BaseApplication getInstance() {
        return instance;
    }


    public Bitmap getmInsertPicture() {
        return mInsertPicture;
    }

    /**
     * Holds one bitmap on the application object, and each call replaces the previous reference.
     */
    public void setmInsertPicture(Bitmap mInsertPicture) {
        this.mInsertPicture = mInsertPicture;
    }
}
