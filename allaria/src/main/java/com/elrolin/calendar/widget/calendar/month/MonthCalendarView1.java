/*
 * Adds nothing to MonthCalendarView: both constructors pass straight to it, so grid, selection,
 * marks and listener calls work the same.
 */
package com.elrolin.calendar.widget.calendar.month;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The month view of the attendance calendar (ScheduleFragment1). It behaves as
 * MonthCalendarView; its callers mark the days with attendance anomalies through setHints.
 */
public class MonthCalendarView1 extends MonthCalendarView {

    public MonthCalendarView1(Context context) {
        super(context);
    }

    public MonthCalendarView1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
