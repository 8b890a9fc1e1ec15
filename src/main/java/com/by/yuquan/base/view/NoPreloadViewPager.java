package com.by.yuquan.base.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A pager that holds the current page alone: a page is made only when it is shown and let go when another is shown,
 * so no page loads before the user turns to it. Pages are turned through setCurrentItem (its tab strip).
 */
public class NoPreloadViewPager extends FrameLayout {
    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }

    private final List<OnPageChangeListener> listeners = new ArrayList<>();
    private PagerAdapter adapter;
    private int current = -1;
    private Object page;

    public NoPreloadViewPager(Context context) {
        this(context, null);
    }

    public NoPreloadViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the adapter's first page once the pager is in the window (its pages need a shown container). */
    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        current = -1;
        page = null;
        post(new Runnable() {
            @Override
            public void run() {
                setCurrentItem(0);
            }
        });
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item) {
        if (adapter == null || item == current || item < 0 || item >= adapter.getCount()) {
            return;
        }
        adapter.startUpdate(this);
        if (page != null) {
            adapter.destroyItem(this, current, page);
        }
        page = adapter.instantiateItem(this, item);
        adapter.setPrimaryItem(this, item, page);
        adapter.finishUpdate(this);
        current = item;
        for (OnPageChangeListener listener : listeners) {
            listener.onPageSelected(item);
        }
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }
}
