/*
 * A RecyclerView fixed to a vertical linear layout, with one query that ScheduleLayout1 asks
 * before letting a downward drag open the calendar.
 */
package com.elrolin.calendar.widget.calendar.schedule;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * The list of a day's plans under the month calendar: a vertical list that tells ScheduleLayout1
 * when it is scrolled to its top, so that a further pull opens the calendar.
 */
public class ScheduleRecyclerView extends RecyclerView {

    public ScheduleRecyclerView(Context context) {
        this(context, null);
    }

    public ScheduleRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScheduleRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context));
    }

    public boolean isScrollTop() {
        // True when the list cannot scroll further up, which also holds for a list too short to
        // scroll at all.
        return !canScrollVertically(-1);
    }
}
