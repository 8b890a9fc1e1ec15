package com.by.yuquan.app.home.search;

import android.support.design.widget.AppBarLayout;
import android.widget.LinearLayout;

import com.by.yuquan.app.R;

/**
 * The product search of Tmall products alone.
 */
public class HomeTianmaoSearchFragment extends HomeSearchFragment {
    LinearLayout group;
    AppBarLayout titleBarLayout;

    @Override
    protected int layoutId() {
        return R.layout.hometianmaosearchfragment_layout;
    }

    @Override
    protected String platform() {
        return "tm";
    }
}
