/*
 * Keeps one process-wide holder that remembers the activity currently in front through a weak
 * reference.
 */
package com.by.yuquan.base;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Keeps the Activity that is in front.
 */
public class ActivityManagerUtil {
    private static final ActivityManagerUtil INSTANCE = new ActivityManagerUtil();
    /**
     * The weak reference lets a finished activity be garbage-collected even while the holder still
     * points at it.
     */
    private WeakReference<Activity> currentActivity;

    public static ActivityManagerUtil getInstance() {
        return INSTANCE;
    }

    public void setCurrentActivity(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    public Activity getCurrentActivity() {
        // Returns null when nothing has been set yet or when the activity has already been
        // collected.
        return currentActivity == null ? null : currentActivity.get();
    }
}
