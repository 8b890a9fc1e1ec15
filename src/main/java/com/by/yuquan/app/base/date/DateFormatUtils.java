package com.by.yuquan.app.base.date;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Dates from text.
 */
public class DateFormatUtils {

    /**
     * @param date     yyyy-MM-dd, or yyyy-MM-dd HH:mm with withTime
     * @return epoch milliseconds, 0 when the text is no such date
     */
    public static long str2Long(String date, boolean withTime) {
        try {
            return new SimpleDateFormat(withTime ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd", Locale.CHINA).parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
