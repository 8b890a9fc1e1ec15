package com.by.yuquan.base;

/**
 * The server addresses: the base URLs from the manifest (or the server setting) and each endpoint under them.
 */
public class Url {
    private static Url instance;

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
    public String GOODS_SEARCH;

    public static synchronized Url getInstance() {
        if (instance == null) {
            instance = new Url();
        }
        return instance;
    }

    public void init(int bizid, String baseUrl, String htmlBaseUrl) {
        BIZID = bizid;
        BASEURL = baseUrl;
        BASE_HTML_URL = htmlBaseUrl;
        setAttributeValue();
    }

    /**
     * Works out every endpoint again from BASEURL; called after BASEURL or BASE_HTML_URL changes.
     */
    public void setAttributeValue() {
        APP_CONFIG = BASEURL + "/api/app/config";
        LOGIN = BASEURL + "/api/user/login";
        USER_INFO = BASEURL + "/api/user/info";
        USER_CREDIT = BASEURL + "/api/user/credit";
        ORDER_COUNT = BASEURL + "/api/order/count";
        GOODS_DETAIL = BASEURL + "/api/goods/detail";
        COLLECTION_ADD = BASEURL + "/api/collection/add";
        COLLECTION_CANCEL = BASEURL + "/api/collection/cancel";
        GOODS_SEARCH = BASEURL + "/api/goods/search";
    }
}
