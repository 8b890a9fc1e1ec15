/*
 * Reuses HomeSearchFragment's search flow with its own layout and the platform code "tm", which
 * the parent passes to its SearchResultAdapter.
 */
package com.by.yuquan.app.home.search;

import android.support.design.widget.AppBarLayout;
import android.widget.LinearLayout;

import com.by.yuquan.app.R;

import butterknife.BindView;

/**
 * The product search of Tmall products alone.
 */
public class HomeTianmaoSearchFragment extends HomeSearchFragment {
    /**
     * Binds two more views, so the layout must contain these ids as well as every id the parent
     * binds.
     */
    @BindView(R.id.group)
    LinearLayout group;
    @BindView(R.id.titleBarLayout)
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
