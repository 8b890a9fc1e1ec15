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

    /**
     * Saves the user's profile fields that are not empty.
     */
    public void changeUserInfo(String nickname, String avatar, String realname, String alipay, String alipayName,
            String wxNumber, OnLoadListener<HashMap> listener) {
        HashMap<String, String> params = new HashMap<>();
        String[] keys = {"nickname", "avatar", "realname", "alipay", "alipay_name", "wx_number"};
        String[] values = {nickname, avatar, realname, alipay, alipayName, wxNumber};
        for (int i = 0; i < keys.length; i++) {
            if (values[i] != null && !values[i].isEmpty()) {
                params.put(keys[i], values[i]);
            }
        }
        post(Url.getInstance().USER_UPDATE, params, listener);
    }

    public void user_service_qrcode(OnLoadListener<HashMap> listener) {
        post(Url.getInstance().USER_SERVICE, null, listener);
    }

    /**
     * Asks for a version newer than the given one: code 0 with its data, or 201 when there is none.
     */
    public void checkAppVersion(String version, OnLoadListener<HashMap> listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("version", version);
        post(Url.getInstance().APP_VERSION, params, listener);
    }
}
