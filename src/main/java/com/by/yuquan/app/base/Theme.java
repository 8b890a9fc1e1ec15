package com.by.yuquan.app.base;

import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.base.ScreenTools;

/**
 * Gives a view the app's theme colour.
 */
public class Theme {

    /**
     * @param mode 5: a text button with words and a rounded outline in the theme colour
     */
    public static void setThemeColor(View view, int mode) {
        int color = ContextCompat.getColor(view.getContext(), R.color.colorPrimary);
        if (mode == 5) {
            GradientDrawable outline = new GradientDrawable();
            outline.setCornerRadius(ScreenTools.instance(view.getContext()).dip2px(12));
            outline.setStroke(ScreenTools.instance(view.getContext()).dip2px(1), color);
            view.setBackground(outline);
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(color);
            }
        }
    }
}
