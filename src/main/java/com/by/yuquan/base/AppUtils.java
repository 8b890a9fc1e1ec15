package com.by.yuquan.base;

import android.content.Context;

/**
 * The app's own version and the version of the server interface it speaks.
 */
public class AppUtils {
    private static final String API_VERSION = "1.0";

    public static String getVerName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getAppVersion() {
        return API_VERSION;
    }
}
