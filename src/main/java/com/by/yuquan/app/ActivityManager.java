package com.by.yuquan.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.by.yuquan.app.webview.AutoWebViewActivity1;
import com.by.yuquan.base.Url;

import java.util.Map;

/**
 * Opens the page that a menu item names: its url (absolute, or a path under the H5 base) with its label as title.
 */
public class ActivityManager {
    private static final ActivityManager INSTANCE = new ActivityManager();

    public static ActivityManager getInstance() {
        return INSTANCE;
    }

    public void startActivity(Context context, Map map) {
        String url = String.valueOf(map.get("url"));
        if (!url.startsWith("http")) {
            url = Url.getInstance().BASE_HTML_URL + url;
        }
        Intent intent = new Intent(context, AutoWebViewActivity1.class);
        intent.putExtra("url", url);
        intent.putExtra("title", String.valueOf(map.get("label")));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
