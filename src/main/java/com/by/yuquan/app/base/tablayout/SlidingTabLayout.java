/*
 * Builds a horizontally scrollable row of equal-width text tabs, one per page of a ViewPager's
 * adapter, and colors the current page's tab colorPrimary and the rest text_main. setViewPager
 * builds the tabs and registers a page-change listener. Tab taps and marking go through showPage
 * and currentPage, which subclasses override to drive a different pager.
 */
package com.by.yuquan.app.base.tablayout;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.by.yuquan.app.R;

/**
 * A row of tabs, one per page of a ViewPager, titled by the adapter's page titles; the current one is marked.
 */
public class SlidingTabLayout extends HorizontalScrollView {
    private final LinearLayout tabs;
    private ViewPager viewPager;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fill viewport stretches the inner row to the scroll view's width, so the weighted tabs
        // share that width.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        tabs = new LinearLayout(context);
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * The pager needs its adapter set before this call; tabs are built from it once, so later
     * adapter changes are not reflected.
     */
    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        setTabs(viewPager.getAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markCurrent();
            }
        });
        // Marks the initial page, since the listener only fires on later changes.
        markCurrent();
    }

    /** One tab per page of the adapter; a tap shows its page. */
    protected void setTabs(PagerAdapter adapter) {
        tabs.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPage(position);
                }
            });
            // Width 0 with weight 1 gives every tab an equal share of the row.
            tabs.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }

    /**
     * SlidingTabLayoutWithNoPreLoad overrides this and currentPage because it leaves this class's
     * viewPager field null.
     */
    protected void showPage(int position) {
        viewPager.setCurrentItem(position);
    }

    protected int currentPage() {
        return viewPager.getCurrentItem();
    }

    /**
     * The row's children are only the TextViews added in setTabs, so the cast holds and tab
     * indexes match page indexes.
     */
    public TextView getTitleView(int tab) {
        return (TextView) tabs.getChildAt(tab);
    }

    protected void markCurrent() {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            boolean current = i == currentPage();
            getTitleView(i).setTextColor(getResources().getColor(current ? R.color.colorPrimary : R.color.text_main));
        }
    }
}
