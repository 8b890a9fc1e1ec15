/*
 * Serves the same lists as ViewPagerAdapter, but through FragmentStatePagerAdapter. The page count
 * comes from the fragments list, and each title from the same index in titles.
 */
package com.by.yuquan.app.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages of fragments with their titles; pages far from the current one give up their state.
 */
public class ViewPagerStateAdapter extends FragmentStatePagerAdapter {
    private final List<? extends Fragment> fragments;
    /**
     * Must be at least as long as fragments, since getPageTitle indexes it by page position.
     */
    private final List<String> titles;

    public ViewPagerStateAdapter(FragmentManager fm, Context context, List<? extends Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the caller's instance; when a dropped page is needed again, the pager asks here
        // and gets that same object back.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
