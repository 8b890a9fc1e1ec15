package com.by.yuquan.app.webview;

/**
 * The web page screen, opened under this name where the page gives its own title.
 */
public class AutoTitleWebViewActivity1 extends AutoWebViewActivity1 {
}
