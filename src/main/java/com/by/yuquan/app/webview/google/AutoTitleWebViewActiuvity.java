package com.by.yuquan.app.webview.google;

import com.by.yuquan.app.webview.AutoWebViewActivity1;

/**
 * The web page screen, opened under this name for outside pages.
 */
public class AutoTitleWebViewActiuvity extends AutoWebViewActivity1 {
}
