/*
 * Opens the shared web view activity on the rule page under the base HTML URL, with a fixed title.
 */
package com.by.yuquan.app.myselft.jiaquan;

import android.os.Bundle;

import com.by.yuquan.app.webview.AutoWebViewActivity1;
import com.by.yuquan.base.Url;

/**
 * The H5 page of the weighted dividend's rules.
 */
public class JiaquanGuizeActivity extends AutoWebViewActivity1 {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Put into the intent before super.onCreate so they are already there when the parent's
        // onCreate runs.
        getIntent().putExtra("url", Url.getInstance().BASE_HTML_URL + "/jiaquan/rule");
        getIntent().putExtra("title", "加权分红规则");
        super.onCreate(savedInstanceState);
    }
}
