package com.by.yuquan.app.base.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.base.view.NoPreloadViewPager;

/**
 * SlidingTabLayout for a NoPreloadViewPager: one tab per page, titled by the adapter's page titles; the current one
 * is marked and a tap shows its page.
 */
public class SlidingTabLayoutWithNoPreLoad extends HorizontalScrollView {
    private final LinearLayout tabs;
    private NoPreloadViewPager viewPager;

    public SlidingTabLayoutWithNoPreLoad(Context context) {
        this(context, null);
    }

    public SlidingTabLayoutWithNoPreLoad(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        tabs = new LinearLayout(context);
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(NoPreloadViewPager viewPager) {
        this.viewPager = viewPager;
        tabs.removeAllViews();
        int count = viewPager.getAdapter().getCount();
        for (int i = 0; i < count; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(viewPager.getAdapter().getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    SlidingTabLayoutWithNoPreLoad.this.viewPager.setCurrentItem(position);
                }
            });
            tabs.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        viewPager.addOnPageChangeListener(new NoPreloadViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markCurrent();
            }
        });
        markCurrent();
    }

    public TextView getTitleView(int tab) {
        return (TextView) tabs.getChildAt(tab);
    }

    /** Marks the pager's current tab (the first one while the pager has yet to show a page). */
    private void markCurrent() {
        int current = Math.max(0, viewPager.getCurrentItem());
        for (int i = 0; i < tabs.getChildCount(); i++) {
            getTitleView(i).setTextColor(getResources().getColor(i == current ? R.color.colorPrimary : R.color.text_main));
        }
    }
}
