/*
 * Converts dp to pixels using the display density, which is read once when instance() builds a new
 * object.
 */
package com.by.yuquan.base;

import android.content.Context;

/**
 * Screen units.
 */
public class ScreenTools {
    private final float density;

    private ScreenTools(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    public static ScreenTools instance(Context context) {
        return new ScreenTools(context);
    }

    public int dip2px(float dp) {
        // Adding 0.5 before the cast rounds instead of truncating: 3 dp at density 1.5 gives 4.5,
        // plus 0.5 is 5.0, so the result is 5.
        return (int) (dp * density + 0.5f);
    }
}
