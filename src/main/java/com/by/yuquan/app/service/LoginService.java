/*
 * Each method packs its arguments into form fields and sends them through BaseService.post to an
 * address from Url. getInstance refreshes the shared singleton's context before returning it, and
 * post uses that context to read the token.
 */
package com.by.yuquan.app.service;

import android.content.Context;

import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * Login and the logged-in user's account.
 */
public class LoginService extends BaseService {
    /**
     * Created eagerly; its context comes only from getInstance, so callers go through that method.
     */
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
        // Sends no fields; only the token header goes with the request.
        post(Url.getInstance().USER_INFO, null, listener);
    }

    public void getUserCreditInfo(OnLoadListener<HashMap> listener) {
        post(Url.getInstance().USER_CREDIT, null, listener);
    }

    /**
     * Asks the server to text a code of the given type ("reset", "cancellation") to the mobile.
     */
    public void getSmsCode(String mobile, String type) {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("type", type);
        // The answer is dropped either way, so callers learn nothing about whether the text was
        // sent.
        post(Url.getInstance().SMS_CODE, params, new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap msg) {
            }

            @Override
            public void fail(HashMap msg) {
            }
        });
    }

    public void reSetPWD(String mobile, String smsCode, String password, String passwordConfirm, OnLoadListener<HashMap> listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("code", smsCode);
        params.put("password", password);
        params.put("password_confirm", passwordConfirm);
        post(Url.getInstance().RESET_PASSWORD, params, listener);
    }

    /**
     * Cancels the logged-in user's account with the "cancellation" code texted to its mobile.
     */
    public void cancelAccount(String smsCode, OnLoadListener<HashMap> listener) {
        HashMap<String, String> params = new HashMap<>();
        // Only the code is sent; the user is known only through the token header that post adds.
        params.put("code", smsCode);
        post(Url.getInstance().CANCEL_ACCOUNT, params, listener);
    }
}
