package com.by.yuquan.app.base.utils.module;

import android.content.Context;

/**
 * Sets up the reading module with the app's id; the main screen calls it each time it is made.
 */
public class ReadBookUtils {
    private static String appId;

    public static void init(Context context, String id) {
        appId = id;
    }
}
