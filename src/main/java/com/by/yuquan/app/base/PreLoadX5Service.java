package com.by.yuquan.app.base;

import android.app.IntentService;
import android.content.Intent;

import com.tencent.smtt.sdk.QbSdk;

/**
 * Loads the X5 web core in the background, so the first web page opens faster.
 */
public class PreLoadX5Service extends IntentService {

    public PreLoadX5Service() {
        super("PreLoadX5Service");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        QbSdk.initX5Environment(getApplicationContext(), null);
    }
}
