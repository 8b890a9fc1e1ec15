/*
 * Start screen that waits for the server's app configuration before moving on. On success the data
 * map goes into AppApplication.USER_CONFIG, and its NODATA_TEXT, when present, replaces
 * AppApplication.NODATA_TEXT. On failure nothing is stored. Both outcomes end in openMain.
 */
package com.by.yuquan.app;

import android.content.Intent;
import android.os.Bundle;

import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * The start screen: loads the app's settings from the server, then opens the main screen.
 */
public class WelComeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.welcomeactivity_layout);
        // Success and failure both lead to openMain, so a failed request does not leave the user
        // on this screen.
        MySelfService.getInstance(this).getAppConfig(new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap msg) {
                HashMap config = (HashMap) msg.get("data");
                // Assigned even when data is null, which then clears any config stored earlier.
                AppApplication.USER_CONFIG = config;
                if (config != null && config.get("NODATA_TEXT") != null) {
                    AppApplication.NODATA_TEXT = String.valueOf(config.get("NODATA_TEXT"));
                }
                openMain();
            }

            @Override
            public void fail(HashMap msg) {
                openMain();
            }
        }, this));
    }

    private void openMain() {
        startActivity(new Intent(this, MainTabAcitivity.class));
        // Finishing keeps the start screen out of the back stack, so Back from the main screen
        // does not return here.
        finish();
    }
}
