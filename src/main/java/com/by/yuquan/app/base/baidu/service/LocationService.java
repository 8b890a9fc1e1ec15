package com.by.yuquan.app.base.baidu.service;

import android.content.Context;

/**
 * The location service of the Baidu map SDK; it keeps the application context it was made with.
 */
public class LocationService {
    private final Context context;

    public LocationService(Context context) {
        this.context = context.getApplicationContext();
    }
}
