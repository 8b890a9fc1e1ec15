/*
 * Counts the application's started Activities through lifecycle callbacks. register stores the
 * listener and hooks the callbacks in. From then on each start raises the count and each stop
 * lowers it. The listener hears onFront when the count goes from 0 to 1 and onBack when it falls
 * back to 0.
 */
package com.by.yuquan.app.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Tells when the app comes to the front (its first Activity starts) and goes to the back (its last one stops).
 */
public class AppFrontBackHelper {
    private OnAppStatusListener listener;
    /**
     * Number of Activities between onStart and onStop. When one screen opens another, the new one
     * starts before the old one stops, so the count stays above 0 and no back/front pair fires.
     */
    private int activityStartCount;

    public void register(Application application, OnAppStatusListener listener) {
        // Activities started before this call are not counted, so it should run before the first
        // Activity starts.
        this.listener = listener;
        application.registerActivityLifecycleCallbacks(callbacks);
    }

    private final Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            activityStartCount++;
            if (activityStartCount == 1 && listener != null) {
                listener.onFront();
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            activityStartCount--;
            if (activityStartCount == 0 && listener != null) {
                listener.onBack();
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    };

    public interface OnAppStatusListener {
        void onFront();

        void onBack();
    }
}
