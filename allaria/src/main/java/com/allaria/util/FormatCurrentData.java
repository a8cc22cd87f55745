/*
 * Parses a timestamp in the device's time zone and picks a wording by elapsed time first and
 * calendar day second.
 */
package com.allaria.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Tells how long ago a time was, for the colleague posts.
 */
public class FormatCurrentData {

    /**
     * time is "yyyy-MM-dd HH:mm:ss". Gives 刚刚 under a minute, N分钟前 under an hour, N小时前 the
     * same day, 昨天 HH:mm the day before, MM-dd HH:mm within the year, and yyyy-MM-dd before.
     * Text that does not parse is returned as it is.
     */
    public static String getTimeRange(String time) {
        // Made per call because SimpleDateFormat keeps parse state and is not safe to share.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINESE);
        Date date;
        try {
            date = format.parse(time);
        } catch (ParseException e) {
            return time;
        }
        long now = System.currentTimeMillis();
        long diff = now - date.getTime();
        // A time in the future gives a negative difference, so it also reads 刚刚.
        if (diff < 60 * 1000L) {
            return "刚刚";
        }
        if (diff < 60 * 60 * 1000L) {
            return diff / (60 * 1000L) + "分钟前";
        }
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(now);
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        boolean sameYear = today.get(Calendar.YEAR) == then.get(Calendar.YEAR);
        // Days are compared only within one year, so 22:00 on the last evening of a year, seen at
        // 00:20 the next morning, reads as a full date, not 昨天. The under-an-hour branch still
        // wins first, so 23:30 seen at 00:20 gives 50分钟前.
        int dayDiff = today.get(Calendar.DAY_OF_YEAR) - then.get(Calendar.DAY_OF_YEAR);
        if (sameYear && dayDiff == 0) {
            // Whole hours, rounded down: 2 h 30 min ago gives 2小时前.
            return diff / (60 * 60 * 1000L) + "小时前";
        }
        if (sameYear && dayDiff == 1) {
            return "昨天 " + new SimpleDateFormat("HH:mm", Locale.CHINESE).format(date);
        }
        if (sameYear) {
            return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINESE).format(date);
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE).format(date);
    }
}
