package com.elrolin.calendar.widget.calendar;

/**
 * Told of the month views' choices. month is 0 for January, as in java.util.Calendar.
 */
public interface OnCalendarClickListener {
    /**
     * A day of the shown month was tapped; it is now the selected day.
     */
    void onClickDate(int year, int month, int day);

    /**
     * Another month is shown; day is the day selected in it.
     */
    void onPageChange(int year, int month, int day);
}
