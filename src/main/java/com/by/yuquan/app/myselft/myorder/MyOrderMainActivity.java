package com.by.yuquan.app.myselft.myorder;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The orders screen: with the extra "notmenu" it shows the user's orders, else the server's order menu. It keeps
 * the server's order types for the order screens.
 */
public class MyOrderMainActivity extends BaseActivity {
    /**
     * The server's order types, {id, name}.
     */
    public static ArrayList<HashMap> ORDER_TYPES;
    /**
     * The order type last chosen in the team orders.
     */
    public static String ORDER_TYPE_INTO;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_host_layout);
        MySelfService.getInstance(this).getOrderTypes(new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap msg) {
                ORDER_TYPES = (ArrayList<HashMap>) msg.get("data");
            }

            @Override
            public void fail(HashMap msg) {
            }
        }, this));
        if (getIntent().getBooleanExtra("notmenu", false)) {
            show(new MyOrderMainFragment());
            return;
        }
        if (savedInstanceState != null) {
            // The menu fragment is rebuilt by the system, with its list.
            return;
        }
        MySelfService.getInstance(this).getOrderMenu(new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap msg) {
                show(new MyOrderMenuFragment((ArrayList) msg.get("data")));
            }

            @Override
            public void fail(HashMap msg) {
                ToastUtils.showCenter(MyOrderMainActivity.this, String.valueOf(msg.get("msg")));
            }
        }, this));
    }

    private void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commitAllowingStateLoss();
    }
}
