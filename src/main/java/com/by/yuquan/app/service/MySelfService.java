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

    /** tab: "self" (direct fans), "team" (indirect fans) or "all". */
    public void getMyFans(String tab, OnLoadListener<HashMap> listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("tab", tab);
        post(Url.getInstance().FANS_LIST, params, listener);
    }

    public void userTeamInfo(int uid, OnLoadListener<HashMap> listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", String.valueOf(uid));
        post(Url.getInstance().FANS_INFO, params, listener);
    }

    /** The sort as SearchFansViewFragment reports it (sortType, sortIndex). */
    public void searchFans(String mobile, int sortType, int sortIndex, OnLoadListener<HashMap> listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("sort_type", String.valueOf(sortType));
        params.put("sort_index", String.valueOf(sortIndex));
        post(Url.getInstance().FANS_SEARCH, params, listener);
    }
}
