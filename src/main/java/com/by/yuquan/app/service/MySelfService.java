package com.by.yuquan.app.service;

import android.content.Context;

import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.Collections;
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

    /** One product with its shop and reviews (and, logged in, whether it is collected; records a footprint). */
    public void getGoodsDetail(String id, OnLoadListener<HashMap> listener) {
        post(Url.getInstance().GOODS_DETAIL, Collections.singletonMap("id", id), listener);
    }

    public void addCollection(String id, OnLoadListener<HashMap> listener) {
        post(Url.getInstance().COLLECTION_ADD, Collections.singletonMap("id", id), listener);
    }

    public void cancelCollection(String id, OnLoadListener<HashMap> listener) {
        post(Url.getInstance().COLLECTION_CANCEL, Collections.singletonMap("id", id), listener);
    }
}
