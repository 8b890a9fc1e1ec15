package com.by.yuquan.app.service;

import android.content.Context;

import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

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

    /**
     * @param type 1 the collections, 2 the footprints
     */
    public void getCollectionList(int type, OnLoadListener<HashMap> listener) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("type", String.valueOf(type));
        post(Url.getInstance().COLLECTION_LIST, params, listener);
    }

    /**
     * @param ids the record ids, comma-separated
     */
    public void delCollection(int type, String ids, OnLoadListener<HashMap> listener) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("type", String.valueOf(type));
        params.put("ids", ids);
        post(Url.getInstance().COLLECTION_DEL, params, listener);
    }

    public void getOrderMenu(OnLoadListener<HashMap> listener) {
        post(Url.getInstance().ORDER_MENU, null, listener);
    }

    public void getOrderTypes(OnLoadListener<HashMap> listener) {
        post(Url.getInstance().ORDER_TYPES, null, listener);
    }

    /**
     * @param mode 1 the user's own orders, 2 the team's
     * @param status "all" or an order status
     * @param orderType an order type id, 0 for all
     * @param time a day (yyyy-MM-dd), "" for all
     */
    public void getOrderList(int mode, String status, int orderType, String time, int page, OnLoadListener<HashMap> listener) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("mode", String.valueOf(mode));
        params.put("status", status);
        params.put("type", String.valueOf(orderType));
        params.put("time", time);
        params.put("page", String.valueOf(page));
        post(Url.getInstance().ORDER_LIST, params, listener);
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

    /**
     * One page (from 1) of the products whose title holds the keyword, of one platform (tb, tm, jd, pdd) or all (""),
     * sorted as the search sort bar reports it: type 1 综合 (index 0), 2 commission ratio (1 high first, 2 low
     * first), 3 sales (3 most first, 4 fewest first), 4 price after the coupon (5 high first, 6 low first).
     */
    public void searchGoods(String keyword, String platform, int sortType, int sortIndex, int page, OnLoadListener<HashMap> listener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("keyword", keyword);
        params.put("platform", platform);
        params.put("sort_type", String.valueOf(sortType));
        params.put("sort_index", String.valueOf(sortIndex));
        params.put("page", String.valueOf(page));
        post(Url.getInstance().GOODS_SEARCH, params, listener);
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
