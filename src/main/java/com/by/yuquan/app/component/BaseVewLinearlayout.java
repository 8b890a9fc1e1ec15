package com.by.yuquan.app.component;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Base of the app's panels: a vertical LinearLayout that the panel inflates its layout into.
 */
public class BaseVewLinearlayout extends LinearLayout {

    public BaseVewLinearlayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }
}
