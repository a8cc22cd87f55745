/*
 * Keeps a static list of live activities, fed by lifecycle callbacks that the application must
 * register, so other code can finish activities by class name or all at once.
 */
package com.renbetor.yysh.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录打开的Activity: 由Application注册的生命周期回调维护,可按类名或全部关闭
 */
public class ActivityManager1 {
    /**
     * Holds each activity from creation to destruction: it is added in onActivityCreated and
     * removed in onActivityDestroyed.
     */
    private static final List<Activity> activities = new ArrayList<>();

    private static final Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            activities.add(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            activities.remove(activity);
        }
    };

    public static Application.ActivityLifecycleCallbacks getActivityLifecycleCallbacks() {
        return callbacks;
    }

    /**
     * 关闭类名(全名)为className的所有Activity
     */
    public static void closeActivityByName(String className) {
        // Iterates a copy, so the loop is not disturbed if the list changes while activities are
        // being finished. The match uses getName, the package-qualified class name, not the simple
        // name.
        for (Activity activity : new ArrayList<>(activities)) {
            // Activities already finishing are skipped, so finish is not called on them twice.
            if (activity.getClass().getName().equals(className) && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 关闭所有Activity
     */
    public static void closeAllActivity() {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
