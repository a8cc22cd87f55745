/*
 * The targets towards which ScheduleLayout1's settle animates the fold.
 */
package com.elrolin.calendar.widget.calendar.schedule;

/**
 * Whether ScheduleLayout1 shows its month calendar (OPEN) or has folded it away (CLOSE).
 */
public enum ScheduleState {
    OPEN, CLOSE
}
