/*
 * Keeps one static, process-wide list that the lifecycle callbacks fill: each activity is added
 * when created and dropped when destroyed, so the list stays in creation order. The callbacks act
 * only once the object from getActivityLifecycleCallbacks is registered with the Application. Both
 * close methods walk a copy of the list and only ask activities to finish, leaving their removal
 * to onActivityDestroyed.
 */
package com.allaria.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps every live activity of the app, in the order they were created, through the lifecycle
 * callbacks that BaseApplication registers; closes them all or by class name.
 */
public class ActivityManager1 {
    /**
     * Strong references: an activity stays here until its onActivityDestroyed runs.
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
     * Finishes every tracked activity. The list is copied first because each finish may remove
     * its activity from it.
     */
    public static void closeAllActivity() {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * Finishes each tracked activity whose class has the given fully qualified name, but never the
     * oldest one not finishing, the screen the app runs on: so the clock-in screen (MainActivity111
     * over the main screen, MainActivity111 too) closes and the main screen stays.
     */
    public static void closeActivityByName(String name) {
        // False until the first activity that is not finishing has been passed, so that one is
        // always kept. Example: tracked X, Y, X, all live, name X: the first X only sets the flag,
        // Y does not match, and the second X is finished.
        boolean under = false;
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                if (under && activity.getClass().getName().equals(name)) {
                    activity.finish();
                }
                under = true;
            }
        }
    }
}
