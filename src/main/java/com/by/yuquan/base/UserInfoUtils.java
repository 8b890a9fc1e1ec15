package com.by.yuquan.base;

import android.content.Context;

/**
 * The user's settings that the app was set up with.
 */
public class UserInfoUtils {
    private static UserInfoUtils instance;

    public static synchronized UserInfoUtils getInstance(Context context) {
        if (instance == null) {
            instance = new UserInfoUtils();
        }
        return instance;
    }

    /**
     * The business id the app was set up with (the manifest's BIZID).
     */
    public int getBizid() {
        return Url.getInstance().BIZID;
    }
}
