package com.by.yuquan.app.base.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.by.yuquan.base.view.NoPreloadViewPager;

/**
 * SlidingTabLayout for a NoPreloadViewPager: one tab per page, titled by the adapter's page titles; the current one
 * is marked and a tap shows its page.
 */
public class SlidingTabLayoutWithNoPreLoad extends SlidingTabLayout {
    private NoPreloadViewPager viewPager;

    public SlidingTabLayoutWithNoPreLoad(Context context) {
        super(context);
    }

    public SlidingTabLayoutWithNoPreLoad(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(NoPreloadViewPager viewPager) {
        this.viewPager = viewPager;
        setTabs(viewPager.getAdapter());
        viewPager.addOnPageChangeListener(new NoPreloadViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markCurrent();
            }
        });
        markCurrent();
    }

    @Override
    protected void showPage(int position) {
        viewPager.setCurrentItem(position);
    }

    /** The pager's current page, or the first one while the pager has yet to show a page. */
    @Override
    protected int currentPage() {
        return Math.max(0, viewPager.getCurrentItem());
    }
}
