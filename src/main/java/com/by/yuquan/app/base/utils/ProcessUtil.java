/*
 * Looks up the current process's name by matching its pid against the running app processes that
 * the ActivityManager reports; one shared instance serves all callers.
 */
package com.by.yuquan.app.base.utils;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Finds the name of the process the code runs in.
 */
public class ProcessUtil {
    private static final ProcessUtil INSTANCE = new ProcessUtil();

    public static ProcessUtil getInstance() {
        return INSTANCE;
    }

    public String getCurrentProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null && am.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        // Null when the service or its list is unavailable, or when no entry has this pid.
        return null;
    }
}
