/*
 * Builds the view of one day cell; CalendarView always passes null for convertView.
 */
package com.renbetor.yysh.view.calendar;

import android.view.View;
import android.view.ViewGroup;

/**
 * 日历格子的视图
 */
public interface CaledarAdapter {
    View getView(View convertView, ViewGroup parentView, CalendarBean bean);
}
