/*
 * Formats dates and epoch-millisecond times as text with SimpleDateFormat in Locale.CHINA.
 * longToString wraps the milliseconds in a Date and passes it to DateToString.
 */
package com.by.yuquan.base;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as text.
 */
public class DateUtils {
    public static final String DATE_TO_STRING_DETAIAL_PATTERN = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE_TO_STRING_SHORT_PATTERN = "yyyy-MM-dd";
    public static final String DATE_TO_STRING_SHORT_PATTERN_3 = "yyyy-MM";

    public static String DateToString(Date date, String pattern) {
        // A new formatter on each call means no SimpleDateFormat, which keeps state while
        // formatting, is shared between threads.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * @param time epoch milliseconds
     */
    public static String longToString(long time, String pattern) {
        return DateToString(new Date(time), pattern);
    }
}
