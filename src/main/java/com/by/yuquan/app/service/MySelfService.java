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

    public void getMyProfitInfoV3(OnLoadListener<HashMap> listener) {
        post(Url.getInstance().PROFIT_INFO_V3, null, listener);
    }

    /**
     * @param type "day" or "month"
     * @param date yyyy-MM-dd for a day, yyyy-MM for a month
     */
    public void getProfitDetailV3(String type, String date, OnLoadListener<HashMap> listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("date", date);
        post(Url.getInstance().PROFIT_DETAIL_V3, params, listener);
    }

    /**
     * @param platform tb, jd or pdd
     */
    public void getProfitMain(String platform, OnLoadListener<HashMap> listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("platform", platform);
        post(Url.getInstance().PROFIT_MAIN, params, listener);
    }

    /**
     * Income records, pages of 10 from 1; year and month "0" for every month.
     */
    public void getIncomeDetail(int page, String year, String month, OnLoadListener<HashMap> listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("year", year);
        params.put("month", month);
        post(Url.getInstance().INCOME_DETAIL, params, listener);
    }

    public void getWithdrawInfo(OnLoadListener<HashMap> listener) {
        post(Url.getInstance().WITHDRAW_INFO, null, listener);
    }

    /**
     * @param type alipay or wechat
     */
    public void withdraw(String amount, String type, OnLoadListener<HashMap> listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("amount", amount);
        params.put("type", type);
        post(Url.getInstance().WITHDRAW_APPLY, params, listener);
    }

    /**
     * The user's withdrawals, pages of 10 from 1.
     */
    public void withdrawList_userMoney(int page, OnLoadListener<HashMap> listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        post(Url.getInstance().WITHDRAW_LIST, params, listener);
    }
}
