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

    /** One page (from 1) of the products whose title holds the keyword, of one platform (tb, tm, jd, pdd) or all (""). */
    public void searchGoods(String keyword, String platform, int page, OnLoadListener<HashMap> listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("keyword", keyword);
        params.put("platform", platform);
        params.put("page", String.valueOf(page));
        post(Url.getInstance().GOODS_SEARCH, params, listener);
    }
}
