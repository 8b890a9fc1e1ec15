/*
 * Holds one shared set of server addresses. init stores the business id and both base URLs, then
 * setAttributeValue builds each endpoint field by appending its path to BASEURL. The fields are
 * public and mutable, so code that changes BASEURL later must call setAttributeValue again, or the
 * endpoints keep the old host. Until init runs, every string field is null and BIZID is zero.
 */
package com.by.yuquan.base;

/**
 * The server addresses: the base URLs from the manifest (or the server setting) and each endpoint under them.
 */
public class Url {
    private static Url instance;

    /**
     * UserInfoUtils.getBizid reads this value back.
     */
    public int BIZID;
    public String BASEURL;
    public String BASE_HTML_URL;

    public String APP_CONFIG;
    public String LOGIN;
    public String USER_INFO;
    public String USER_CREDIT;
    public String ORDER_COUNT;
    public String GOODS_DETAIL;
    public String COLLECTION_ADD;
    public String COLLECTION_CANCEL;
    public String COLLECTION_LIST;
    public String COLLECTION_DEL;
    public String ORDER_MENU;
    public String ORDER_TYPES;
    public String ORDER_LIST;
    public String FANS_LIST;
    public String FANS_INFO;
    public String FANS_SEARCH;
    public String GOODS_SEARCH;
    public String SMS_CODE;
    public String RESET_PASSWORD;
    public String CANCEL_ACCOUNT;
    public String USER_UPDATE;
    public String USER_SERVICE;
    public String APP_VERSION;
    public String PROFIT_INFO_V3;
    public String PROFIT_DETAIL_V3;
    public String PROFIT_MAIN;
    public String INCOME_DETAIL;
    public String WITHDRAW_INFO;
    public String WITHDRAW_APPLY;
    public String WITHDRAW_LIST;

    /**
     * The method is synchronized so that two threads calling at the same moment cannot each create
     * an instance and split the settings between them.
     */
    public static synchronized Url getInstance() {
        if (instance == null) {
            instance = new Url();
        }
        return instance;
    }

    public void init(int bizid, String baseUrl, String htmlBaseUrl) {
        BIZID = bizid;
        BASEURL = baseUrl;
        // None of the endpoints built by setAttributeValue use this base.
        BASE_HTML_URL = htmlBaseUrl;
        // This call must come after the assignments, because the endpoints are built from the
        // BASEURL just stored.
        setAttributeValue();
    }

    /**
     * Works out every endpoint again from BASEURL; called after BASEURL or BASE_HTML_URL changes.
     */
    public void setAttributeValue() {
        // This is plain concatenation: a BASEURL of "X" gives "X/api/app/config". A BASEURL ending
        // in a slash gives "X//api/app/config", and a null BASEURL gives "null/api/app/config".
        APP_CONFIG = BASEURL + "/api/app/config";
        LOGIN = BASEURL + "/api/user/login";
        USER_INFO = BASEURL + "/api/user/info";
        USER_CREDIT = BASEURL + "/api/user/credit";
        ORDER_COUNT = BASEURL + "/api/order/count";
        GOODS_DETAIL = BASEURL + "/api/goods/detail";
        COLLECTION_ADD = BASEURL + "/api/collection/add";
        COLLECTION_CANCEL = BASEURL + "/api/collection/cancel";
        COLLECTION_LIST = BASEURL + "/api/collection/list";
        COLLECTION_DEL = BASEURL + "/api/collection/del";
        ORDER_MENU = BASEURL + "/api/order/menu";
        ORDER_TYPES = BASEURL + "/api/order/types";
        ORDER_LIST = BASEURL + "/api/order/list";
        FANS_LIST = BASEURL + "/api/fans/list";
        FANS_INFO = BASEURL + "/api/fans/info";
        FANS_SEARCH = BASEURL + "/api/fans/search";
        GOODS_SEARCH = BASEURL + "/api/goods/search";
        SMS_CODE = BASEURL + "/api/sms/send";
        RESET_PASSWORD = BASEURL + "/api/user/resetPassword";
        CANCEL_ACCOUNT = BASEURL + "/api/user/cancel";
        USER_UPDATE = BASEURL + "/api/user/update";
        USER_SERVICE = BASEURL + "/api/user/service";
        APP_VERSION = BASEURL + "/api/app/version";
        PROFIT_INFO_V3 = BASEURL + "/api/profit/info";
        PROFIT_DETAIL_V3 = BASEURL + "/api/profit/detail";
        PROFIT_MAIN = BASEURL + "/api/profit/main";
        INCOME_DETAIL = BASEURL + "/api/income/list";
        WITHDRAW_INFO = BASEURL + "/api/withdraw/info";
        WITHDRAW_APPLY = BASEURL + "/api/withdraw/apply";
        WITHDRAW_LIST = BASEURL + "/api/withdraw/list";
    }
}
