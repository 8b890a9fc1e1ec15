package com.by.yuquan.app.webview;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;

/**
 * Shows the web page of the extra "url", with the extra "title" (if any) in the title bar.
 */
public class AutoWebViewActivity1 extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.autowebviewactivity_layout);
        String title = getIntent().getStringExtra("title");
        setTitleName(TextUtils.isEmpty(title) ? "" : title);
        WebView webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
