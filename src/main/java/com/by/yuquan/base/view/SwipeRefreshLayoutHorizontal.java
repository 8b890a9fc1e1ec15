/*
 * Records where each gesture goes down. Once the finger has moved sideways past the touch slop and
 * further sideways than vertically, it declines interception for the rest of that gesture, so the
 * child receives the drag instead of the refresh pull.
 */
package com.by.yuquan.base.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * A pull-to-refresh layout that leaves sideways drags to its children (pagers, horizontal lists).
 */
public class SwipeRefreshLayoutHorizontal extends SwipeRefreshLayout {
    private final int touchSlop;
    private float startX;
    private float startY;
    private boolean sideways;

    public SwipeRefreshLayoutHorizontal(Context context) {
        this(context, null);
    }

    public SwipeRefreshLayoutHorizontal(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                // The flag is reset on each down, so an earlier sideways drag never blocks a later
                // vertical pull.
                sideways = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - startX);
                // With a slop of 8, a move of 20 px across and 5 px down marks the gesture
                // sideways, and the flag keeps it that way. A move of 6 across and 2 down stays
                // under the slop.
                if (sideways || (dx > touchSlop && dx > Math.abs(ev.getY() - startY))) {
                    sideways = true;
                    return false;
                }
                break;
            default:
                break;
        }
        // Down events and moves that are not sideways still reach SwipeRefreshLayout, which needs
        // the down event to track its own pull.
        return super.onInterceptTouchEvent(ev);
    }
}
