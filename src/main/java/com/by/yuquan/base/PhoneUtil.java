/*
 * Accepts only an eleven-digit string that starts with 1 followed by 3 to 9, and rejects null.
 */
package com.by.yuquan.base;

import java.util.regex.Pattern;

/**
 * Checks mainland mobile numbers.
 */
public class PhoneUtil {
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isMobileNO(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }
}
