/*
 * Date helpers for the month calendar: one splits a date into year, month and day, and the other
 * builds the 42 cells of a month page.
 */
package com.renbetor.yysh.view.calendar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CalendarUtil {
    /**
     * 年、月(1-12)、日
     */
    public static int[] getYMD(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return new int[]{cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH)};
    }

    /**
     * 一个月的日历页: 6周42天,从本月1号所在周的周日开始,前后补上、下月的日子
     */
    static List<CalendarBean> getMonthOfDayList(int year, int month) {
        Calendar cal = Calendar.getInstance();
        // Clearing first carries no time of day or other field over from the current moment.
        cal.clear();
        cal.set(year, month - 1, 1);
        // DAY_OF_WEEK minus SUNDAY is the number of days since Sunday: a 1st on Wednesday (4)
        // steps back 3 days, and a 1st on Sunday steps back none.
        cal.add(Calendar.DAY_OF_MONTH, -(cal.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY));
        List<CalendarBean> days = new ArrayList<>();
        for (int i = 0; i < 42; i++) {
            CalendarBean bean = new CalendarBean(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH));
            bean.week = cal.get(Calendar.DAY_OF_WEEK);
            // Counting in whole months makes the January cells of a December page +1 rather than
            // -11.
            int diff = (bean.year - year) * 12 + bean.moth - month;
            bean.mothFlag = Integer.signum(diff);
            days.add(bean);
            cal.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }
}
