/*
 * Moves a ScheduleLayout1 open or closed over 300 ms on a decelerating curve by calling
 * onCalendarScroll on every animation frame.
 */
package com.elrolin.calendar.widget.calendar.schedule;

import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;

public class ScheduleAnimation1 extends Animation {
    private ScheduleLayout1 mScheduleLayout1;
    private ScheduleState mState;
    private float mDistanceY;

    public ScheduleAnimation1(ScheduleLayout1 scheduleLayout, ScheduleState state, float distanceY) {
        mScheduleLayout1 = scheduleLayout;
        mState = state;
        mDistanceY = distanceY;
        setDuration(300);
        setInterpolator(new DecelerateInterpolator(1.5f));
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        // Each frame passes the fixed mDistanceY, positive for OPEN and negated otherwise, rather
        // than a share scaled by interpolatedTime.
        if (mState == ScheduleState.OPEN) {
            mScheduleLayout1.onCalendarScroll(mDistanceY);
        } else {
            mScheduleLayout1.onCalendarScroll(-mDistanceY);
        }
    }
}
