package com.by.yuquan.base;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Short toasts in the middle of the screen.
 */
public class ToastUtils {

    public static void showCenter(Context context, String text) {
        Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
