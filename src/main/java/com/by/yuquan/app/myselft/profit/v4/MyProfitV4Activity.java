/*
 * Hosts MyProfitV3Fragment in a plain container layout; all of the report's behaviour lives in
 * that fragment.
 */
package com.by.yuquan.app.myselft.profit.v4;

import android.os.Bundle;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.myselft.profit.v3.MyProfitV3Fragment;

/**
 * The profit report screen: shows MyProfitV3Fragment.
 */
public class MyProfitV4Activity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_host_layout);
        // Only on a fresh start: after recreation the fragment manager restores the fragment
        // itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, new MyProfitV3Fragment()).commit();
        }
    }
}
