package com.by.yuquan.app.myselft.profit.v4;

import android.os.Bundle;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;

/**
 * The profit report screen.
 */
public class MyProfitV4Activity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_host_layout);
    }
}
