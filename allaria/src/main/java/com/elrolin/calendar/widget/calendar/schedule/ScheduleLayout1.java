/*
 * Folds by scrolling itself: getScrollY() runs from 0, with the calendar fully shown, to the
 * calendar's height, with it hidden, and the content moves up with it. onInterceptTouchEvent takes
 * a vertical drag from the children only when the fold can move that way, onTouchEvent applies it
 * through onCalendarScroll, and release calls settle. downY, lastY and dragging carry one gesture
 * across both touch methods.
 */
package com.elrolin.calendar.widget.calendar.schedule;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.LinearLayout;

/**
 * A vertical layout of two children: a month calendar on top and, below it, the content that
 * holds a ScheduleRecyclerView. Dragging up folds the calendar away and gives its room to the
 * content; dragging down while the list is at its top unfolds it. On release it finishes the
 * fold with a ScheduleAnimation1 towards the nearer state.
 */
public class ScheduleLayout1 extends LinearLayout {
    private static final int ANIMATION_FRAMES = 18;
    private final int touchSlop;
    private float downY, lastY;
    private boolean dragging;

    public ScheduleLayout1(Context context) {
        this(context, null);
    }

    public ScheduleLayout1(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // This is the smallest movement that counts as a drag, so taps and small jitters still
        // reach the calendar cells.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * The content is measured to fill the whole height, so that it fills the layout once the
     * calendar is folded away; while the calendar shows, the content's lower part lies below.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getChildCount() < 2) {
            return;
        }
        View content = getChildAt(1);
        // The content is measured again after super, with EXACTLY specs, so it gets the layout's
        // full size whatever its own layout params ask.
        content.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
    }

    private int maxOffset() {
        // The calendar's laid-out height is the largest scroll; before layout getHeight() is 0.
        return getChildCount() < 2 ? 0 : getChildAt(0).getHeight();
    }

    /**
     * Moves the calendar down by distanceY pixels (a negative value folds it up), within its
     * open and folded positions.
     */
    public void onCalendarScroll(float distanceY) {
        // Example: scrollY 100 and a finger moving down 30 px gives 70, showing 30 px more
        // calendar; the clamp stops it at 0 and at maxOffset().
        int offset = Math.round(getScrollY() - distanceY);
        scrollTo(0, Math.max(0, Math.min(offset, maxOffset())));
    }

    /**
     * Searches the content depth-first for the first ScheduleRecyclerView and returns null if
     * there is none.
     */
    private ScheduleRecyclerView findList(View view) {
        if (view instanceof ScheduleRecyclerView) {
            return (ScheduleRecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ScheduleRecyclerView list = findList(group.getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = e.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = e.getY() - downY;
                if (Math.abs(dy) > touchSlop) {
                    ScheduleRecyclerView list = getChildCount() < 2 ? null : findList(getChildAt(1));
                    // Without a list the content counts as at its top, so a pull down may always
                    // open the calendar.
                    boolean listAtTop = list == null || list.isScrollTop();
                    // A drag up folds while anything is left to fold; a drag down opens only while
                    // something is folded and the list cannot scroll up, so a list scrolled
                    // partway keeps its own pull.
                    if ((dy < 0 && getScrollY() < maxOffset()) || (dy > 0 && getScrollY() > 0 && listAtTop)) {
                        dragging = true;
                        // lastY restarts here so the first move in onTouchEvent applies only
                        // motion made after the take-over, not the slop already passed.
                        lastY = e.getY();
                        return true;
                    }
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = e.getY();
                // Claiming the down keeps later events coming when no child took it.
                return true;
            case MotionEvent.ACTION_MOVE:
                onCalendarScroll(e.getY() - lastY);
                lastY = e.getY();
                dragging = true;
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    // The nearer state wins: with a 600 px calendar, a release at scroll 320 (past
                    // 300) folds it and one at 280 opens it.
                    settle(getScrollY() > maxOffset() / 2 ? ScheduleState.CLOSE : ScheduleState.OPEN);
                }
                dragging = false;
                return true;
        }
        return super.onTouchEvent(e);
    }

    /**
     * Animates the calendar to target: fully shown for OPEN, folded away for CLOSE.
     */
    private void settle(final ScheduleState target) {
        int remaining = target == ScheduleState.OPEN ? getScrollY() : maxOffset() - getScrollY();
        // The per-frame step for 360 px left is 360 / 18 = 20 px; it never drops below 1, so short
        // distances still move.
        float step = Math.max(1f, (float) remaining / ANIMATION_FRAMES);
        ScheduleAnimation1 animation = new ScheduleAnimation1(this, target, step);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Snaps to the exact end position, whatever the animation's steps left behind.
                scrollTo(0, target == ScheduleState.OPEN ? 0 : maxOffset());
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        startAnimation(animation);
    }
}
