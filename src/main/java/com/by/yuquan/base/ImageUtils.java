package com.by.yuquan.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

/**
 * The pictures of empty lists and loading rows. The app configures none of its own, so the bundled ones are shown.
 */
public class ImageUtils {

    public static Drawable getNodata_img(Context context, int defaultResId) {
        return ContextCompat.getDrawable(context, defaultResId);
    }

    /** @return the configured loading animation's bytes; null, as none is configured */
    public static byte[] getLoading_img(Context context) {
        return null;
    }
}
