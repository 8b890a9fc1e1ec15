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
    public String SMS_CODE;
    public String RESET_PASSWORD;
    public String CANCEL_ACCOUNT;
    public String USER_UPDATE;
    public String USER_SERVICE;
    public String APP_VERSION;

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
        SMS_CODE = BASEURL + "/api/sms/send";
        RESET_PASSWORD = BASEURL + "/api/user/resetPassword";
        CANCEL_ACCOUNT = BASEURL + "/api/user/cancel";
        USER_UPDATE = BASEURL + "/api/user/update";
        USER_SERVICE = BASEURL + "/api/user/service";
        APP_VERSION = BASEURL + "/api/app/version";
    }
}
