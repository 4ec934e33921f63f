/*
 * Gives calendar-day helpers based on the device's default time zone; isSameDay compares two
 * "yyyy-MM-dd" strings, so any two times on the same local date match whatever their hour.
 */
package com.android.sns.sdk;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {

    public static int getDayOfMonth() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    public static String getToday() {
        Date d = new Date(System.currentTimeMillis());
        // A new formatter is built on every call because SimpleDateFormat is not thread-safe, so
        // sharing one instance could garble results.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(d);
    }

    /**
     * 与今日相同为true，不相等为false
     */
    public static boolean isSameDay(long time) {
        String today = getToday();
        String format = formatDate(time);
        if (today.equals(format)) {
            return true;
        } else {
            return false;
        }
    }

    public static String formatDate(long time) {
        Date d = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(d);
    }
}
