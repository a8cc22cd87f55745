/*
 * Takes a touch gesture away from its children once the finger has moved vertically farther than
 * the system touch slop from where it pressed. Taps and small movements still reach the children.
 * The press height is stored on ACTION_DOWN and compared on each move.
 */
package com.allaria.ui.colleagues;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * The scroll view around the colleague feed's list: a vertical drag scrolls this view rather
 * than the list inside it, so the cover and the posts scroll as one page.
 */
public class RecyclerScrollview extends NestedScrollView {
    /**
     * The device's scaled touch slop in pixels, read once at construction.
     */
    private final int touchSlop;
    /**
     * Raw screen Y of the last press; only meaningful between a down and the moves that follow it.
     */
    private float downY;

    public RecyclerScrollview(Context context) {
        this(context, null);
    }

    public RecyclerScrollview(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerScrollview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = e.getRawY();
                // The base class still sees the down event so its drag state is set up before a
                // later move is intercepted. Returning false lets the child receive the press.
                super.onInterceptTouchEvent(e);
                return false;
            case MotionEvent.ACTION_MOVE:
                // Only vertical distance counts. With a slop of 24 px, a move 30 px below the
                // press is taken over, while a mostly sideways swipe of 10 px vertical is not.
                if (Math.abs(e.getRawY() - downY) > touchSlop) {
                    return true;
                }
                return false;
            default:
                // Up, cancel and other actions keep the base class behaviour.
                return super.onInterceptTouchEvent(e);
        }
    }
}
