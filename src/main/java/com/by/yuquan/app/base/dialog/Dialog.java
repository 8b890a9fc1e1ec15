package com.by.yuquan.app.base.dialog;

import android.content.Context;

/**
 * The app's own dialogs: a platform dialog in one of the app's dialog themes.
 */
public class Dialog extends android.app.Dialog {

    public Dialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
