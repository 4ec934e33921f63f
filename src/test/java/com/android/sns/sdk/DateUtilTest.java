/*
 * Checks DateUtil's day helpers against the clock: today's text is a yyyy-MM-dd date equal to the
 * current time formatted, its last two digits equal the day of the month, and a time one day
 * earlier is not the same day.
 */
package com.android.sns.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DateUtilTest {

    @Test
    public void todayIsFormattedAsLocalDate() {
        String today = DateUtil.getToday();
        assertTrue(today.matches("\\d{4}-\\d{2}-\\d{2}"));
        assertEquals(today, DateUtil.formatDate(System.currentTimeMillis()));
        assertEquals(Integer.parseInt(today.substring(8)), DateUtil.getDayOfMonth());
    }

    @Test
    public void sameDayOnlyForToday() {
        long now = System.currentTimeMillis();
        assertTrue(DateUtil.isSameDay(now));
        assertFalse(DateUtil.isSameDay(now - 24L * 60 * 60 * 1000));
    }
}
