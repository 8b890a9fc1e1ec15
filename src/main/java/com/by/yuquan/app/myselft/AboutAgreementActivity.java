package com.by.yuquan.app.myselft;

import android.os.Bundle;

import com.by.yuquan.app.webview.AutoWebViewActivity1;
import com.by.yuquan.base.Url;

/**
 * Shows the H5 page of the agreement that the extra "type" names: "1" privacy policy, "2" user
 * agreement, "3" transaction agreement.
 */
public class AboutAgreementActivity extends AutoWebViewActivity1 {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        String type = getIntent().getStringExtra("type");
        String path = "/agreement/user";
        String title = "用户协议";
        if ("1".equals(type)) {
            path = "/agreement/privacy";
            title = "隐私政策";
        } else if ("3".equals(type)) {
            path = "/agreement/trade";
            title = "交易协议";
        }
        getIntent().putExtra("url", Url.getInstance().BASE_HTML_URL + path);
        getIntent().putExtra("title", title);
        super.onCreate(savedInstanceState);
    }
}
