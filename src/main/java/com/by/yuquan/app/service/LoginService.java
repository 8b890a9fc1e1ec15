package com.by.yuquan.app.service;

import android.content.Context;

import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * Login and the logged-in user's account.
 */
public class LoginService extends BaseService {
    private static final LoginService INSTANCE = new LoginService();

    public static LoginService getInstance(Context context) {
        INSTANCE.setContext(context);
        return INSTANCE;
    }

    public void login(String mobile, String password, OnLoadListener<HashMap> listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("password", password);
        post(Url.getInstance().LOGIN, params, listener);
    }

    public void getUserInfo(OnLoadListener<HashMap> listener) {
        post(Url.getInstance().USER_INFO, null, listener);
    }

    public void getUserCreditInfo(OnLoadListener<HashMap> listener) {
        post(Url.getInstance().USER_CREDIT, null, listener);
    }
}
