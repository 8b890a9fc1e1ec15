/*
 * Hosts ExtractCash_tx_Fragment in the fragment container of a plain host layout.
 */
package com.by.yuquan.app.myselft.extract.jifenbao.tixian;

import android.os.Bundle;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;

/**
 * 提现: shows ExtractCash_tx_Fragment.
 */
public class ExtractCash_tx_Activity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_host_layout);
        // On recreation the fragment manager restores the earlier fragment, so adding it only on
        // first creation avoids a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, new ExtractCash_tx_Fragment()).commit();
        }
    }
}
