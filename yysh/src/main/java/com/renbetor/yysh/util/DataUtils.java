/*
 * Classifies a yyyy-MM-dd date as today or yesterday by counting days back from the current date;
 * parse errors are passed on to the caller.
 */
package com.renbetor.yysh.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期判断,日期为 yyyy-MM-dd
 */
public class DataUtils {

    /**
     * 是否为今天
     */
    public static boolean IsToday(String day) throws ParseException {
        return daysBeforeToday(day) == 0;
    }

    /**
     * 是否为昨天
     */
    public static boolean IsYesterday(String day) throws ParseException {
        return daysBeforeToday(day) == 1;
    }

    /**
     * Within the same year this is the day-of-year difference, which is negative for later dates.
     * Across a year boundary, when today is a year's first day, the previous year's last day
     * matches and gives 1; any other date in another year gives -1, which counts as neither today
     * nor yesterday.
     */
    private static int daysBeforeToday(String day) throws ParseException {
        // Parsing uses the default locale and time zone, as Calendar does, so both sides are
        // compared as local days.
        Date date = new SimpleDateFormat("yyyy-MM-dd").parse(day);
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        Calendar today = Calendar.getInstance();
        if (cal.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            return today.get(Calendar.DAY_OF_YEAR) - cal.get(Calendar.DAY_OF_YEAR);
        }
        // 跨年: 只有今年第一天的前一天算作昨天
        today.add(Calendar.DAY_OF_YEAR, -1);
        boolean yesterday = cal.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                && cal.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR);
        return yesterday ? 1 : -1;
    }
}
