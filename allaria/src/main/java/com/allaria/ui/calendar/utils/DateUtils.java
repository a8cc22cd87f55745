/*
 * Converts between epoch-millisecond timestamps and formatted date strings, using the device's
 * default time zone and locale.
 */
package com.allaria.ui.calendar.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {
    public static String timeStamp2Date(long timeStamp, String format) {
        String date = "";
        // Zero is treated as no value and yields an empty string.
        if (timeStamp == 0) return date;
        if (null == format || format.isEmpty()) format = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        date = sdf.format(new Date(timeStamp));
        return date;
    }


    public static long date2TimeStamp(String date, String format) {
        long timeStamp = 0;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            // Any failure, including unparseable text or a null format, returns 0, the same value
            // timeStamp2Date treats as empty.
            timeStamp = sdf.parse(date).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return timeStamp;
    }


}
