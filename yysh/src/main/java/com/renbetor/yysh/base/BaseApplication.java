/*
 * Application startup. It sets the library's debug flag and server base URLs, then starts the map
 * SDK, CommonUtil, the image loader, location updates, activity tracking and DemoHelper. On an
 * expired login it clears the stored session and reopens the login screen after a short delay.
 */
package com.renbetor.yysh.base;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.StrictMode;

import com.baidu.mapapi.SDKInitializer;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.renbetor.yysh.huanxin.DemoHelper;
import com.renbetor.yysh.ui.register.LoginAndRegisterActivity;
import com.renbetor.yysh.util.ActivityManager1;
import com.renbetor.yysh.util.CommonUtil;
import com.renbetor.yysh.util.SPUtils;
import com.renbetor.yysh.util.event.EventLocationBus1;
import com.welnoren.risenbsylib.RisConstants;
import com.welnoren.risenbsylib.base.RisApplication;

public class BaseApplication extends RisApplication {
    //当前用户的昵称,推送时显示
    public static String currentUserNick = "";
    /**
     * Counts runs of the expiry runnable. Each userLoginExpire call resets it to 0, so overlapping
     * calls share one count.
     */
    int runCount;

    @Override
    public void onCreate() {
        super.onCreate();
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        //初始化百度地图,BMapManager.getContext()由此而来
        SDKInitializer.initialize(this);
        // CommonUtil gets the application context here, and userLoginExpire later shows its
        // message through CommonUtil.Toast.
        CommonUtil.initialize(getApplicationContext());
        initImageLoader(getApplicationContext());
        //定位: 设备位置经EventBusFactory.EventLocationBus1发给考勤、签到页面
        EventLocationBus1.start(this);
        //初始化注册activity监听器
        registerActivityLifecycleCallbacks(ActivityManager1.getActivityLifecycleCallbacks());
        //环信;极光推送的别名在登录时设置,退出时清除
        DemoHelper.getInstance().init(this);
    }

    @Override
    public void risInit() {
        RisConstants.IS_DEBUG = true;//是否打开Debug模式
        RisConstants.HTTP_BASE_URL = "https://app.example:8080/yoyo/";//app的基本路径
        RisConstants.IMAGE_BASE_URL = "https://app.example:8080/";
    }

    @Override
    public void userLoginExpire() {
        // The Handler is bound to the calling thread's Looper, so this method must run on a thread
        // that has one, such as the main thread.
        final Handler handler = new Handler();
        runCount = 0;
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Trace: the first run, at 1000 ms, finds 0, reposts itself after 150 ms and sets
                // the count to 1. The second run, at about 1150 ms, logs the user out.
                if (runCount == 1) {
                    CommonUtil.Toast("您的账号异地登录，请您重新登录");
                    SPUtils.remove(BaseApplication.this, "sessionId");
                    ActivityManager1.closeAllActivity();
                    Intent intent = new Intent(getApplicationContext(), LoginAndRegisterActivity.class);
                    // Starting an activity from the application context needs
                    // FLAG_ACTIVITY_NEW_TASK.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    BaseApplication.this.startActivity(intent);
                    // Drops any repost of this runnable that is still queued.
                    handler.removeCallbacks(this);
                    return;
                }
                handler.postDelayed(this, 150);
                runCount++;
            }
        };
        handler.postDelayed(runnable, 1000);
    }

    public static void initImageLoader(Context context) {
        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(context);
        // A priority of 5 - 2 = 3 keeps the loader threads below normal priority.
        config.threadPriority(Thread.NORM_PRIORITY - 2);
        config.denyCacheImageMultipleSizesInMemory();
        config.diskCacheFileNameGenerator(new Md5FileNameGenerator());
        // 50 * 1024 * 1024 = 52,428,800 bytes.
        config.diskCacheSize(50 * 1024 * 1024);//50mb
        // LIFO loads the most recently requested images first.
        config.tasksProcessingOrder(QueueProcessingType.LIFO);
        ImageLoader.getInstance().init(config.build());
    }
}
