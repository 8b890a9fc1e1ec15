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
    public String PROFIT_INFO_V3;
    public String PROFIT_DETAIL_V3;
    public String PROFIT_MAIN;
    public String INCOME_DETAIL;
    public String WITHDRAW_INFO;
    public String WITHDRAW_APPLY;
    public String WITHDRAW_LIST;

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
        PROFIT_INFO_V3 = BASEURL + "/api/profit/info";
        PROFIT_DETAIL_V3 = BASEURL + "/api/profit/detail";
        PROFIT_MAIN = BASEURL + "/api/profit/main";
        INCOME_DETAIL = BASEURL + "/api/income/list";
        WITHDRAW_INFO = BASEURL + "/api/withdraw/info";
        WITHDRAW_APPLY = BASEURL + "/api/withdraw/apply";
        WITHDRAW_LIST = BASEURL + "/api/withdraw/list";
    }
}
