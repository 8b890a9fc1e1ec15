/*
 * Opens the operator rebate H5 page under BASE_HTML_URL in AutoWebViewActivity1.
 */
package com.by.yuquan.app.myselft.extract.jifenbao.tixian;

import android.os.Bundle;

import com.by.yuquan.app.webview.AutoWebViewActivity1;
import com.by.yuquan.base.Url;

/**
 * 运营商返佣: the operator's rebate page.
 */
public class FanyongActivity extends AutoWebViewActivity1 {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The url and title extras are set before super.onCreate, so they are already in the
        // intent when the parent's onCreate runs.
        getIntent().putExtra("url", Url.getInstance().BASE_HTML_URL + "/operator/fanyong");
        getIntent().putExtra("title", "运营商返佣");
        super.onCreate(savedInstanceState);
    }
}
