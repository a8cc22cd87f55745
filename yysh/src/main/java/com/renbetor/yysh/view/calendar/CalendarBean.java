/*
 * Plain holder for one day cell; getMonthOfDayList fills week and mothFlag after construction.
 */
package com.renbetor.yysh.view.calendar;

/**
 * 日历中的一天。moth为1-12;mothFlag: -1上个月,0本月,1下个月
 */
public class CalendarBean {
    public int year;
    public int moth;
    public int day;
    /**
     * A Calendar.DAY_OF_WEEK value, 1 for Sunday to 7 for Saturday.
     */
    public int week;
    public int mothFlag;

    public CalendarBean(int year, int moth, int day) {
        this.year = year;
        this.moth = moth;
        this.day = day;
    }
}
