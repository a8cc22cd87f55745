/*
 * Date string helpers built on SimpleDateFormat with the default locale and time zone, making a
 * new formatter on every call.
 */
package com.renbetor.yysh.view.wheelview;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {
    /**
     * 今天, yyyy-MM-dd
     */
    public static String currentMonth() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /**
     * 把选择器的时间(yyyy-MM-dd HH:mm)转成pattern格式
     */
    public static String formateStringH(String time, String pattern) throws ParseException {
        // Throws ParseException when time does not begin in the yyyy-MM-dd HH:mm form.
        Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(time);
        return new SimpleDateFormat(pattern).format(date);
    }
}
