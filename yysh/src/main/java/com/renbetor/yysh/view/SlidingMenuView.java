/*
 * Horizontal scroll row that snaps on release: menuWidth() reads the width of the second child of
 * the single inner layout, and the release handler scrolls fully open or back to zero. The
 * listener hears every down and move and each open on release; closeMenu() does not notify it.
 */
package com.renbetor.yysh.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

/**
 * 左滑出菜单的行: 唯一的子布局里第一个是内容,第二个是菜单。
 * 松手时滑过菜单一半宽度则打开,否则收回。
 */
public class SlidingMenuView extends HorizontalScrollView {
    private SlidingListener listener;

    public SlidingMenuView(Context context) {
        this(context, null);
    }

    public SlidingMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public void setSlidingListener(SlidingListener listener) {
        this.listener = listener;
    }

    private int menuWidth() {
        if (getChildCount() > 0 && getChildAt(0) instanceof ViewGroup) {
            ViewGroup row = (ViewGroup) getChildAt(0);
            if (row.getChildCount() > 1) {
                View menu = row.getChildAt(1);
                return menu.getWidth();
            }
        }
        // Zero when the layout lacks the expected children, which makes every release close the
        // row.
        return 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (listener != null) {
                    listener.onMove(this);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // E.g. a 160 px menu released at scroll 85 opens to 160 and at 70 closes; integer
                // halving lets a 161 px menu open from 80.
                if (getScrollX() >= menuWidth() / 2 && menuWidth() > 0) {
                    smoothScrollTo(menuWidth(), 0);
                    if (listener != null) {
                        listener.onMenuIsOpen(this);
                    }
                } else {
                    closeMenu();
                }
                // Returning true without calling super skips the scroll view's own fling on
                // release, so only the snap moves the row.
                return true;
        }
        return super.onTouchEvent(ev);
    }

    public void closeMenu() {
        smoothScrollTo(0, 0);
    }

    public interface SlidingListener {
        void onMenuIsOpen(SlidingMenuView view);

        void onMove(SlidingMenuView view);
    }
}
