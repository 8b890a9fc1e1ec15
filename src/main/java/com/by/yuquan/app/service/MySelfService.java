package com.by.yuquan.app.service;

import android.content.Context;

import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * The app's settings and the user's own figures.
 */
public class MySelfService extends BaseService {
    private static final MySelfService INSTANCE = new MySelfService();

    public static MySelfService getInstance(Context context) {
        INSTANCE.setContext(context);
        return INSTANCE;
    }

    public void getAppConfig(OnLoadListener<HashMap> listener) {
        post(Url.getInstance().APP_CONFIG, null, listener);
    }

    public void getOrders(OnLoadListener<HashMap> listener) {
        post(Url.getInstance().ORDER_COUNT, null, listener);
    }
}
