/*
 * Draws the current item on the middle line, with its neighbours one itemHeight apart above and
 * below, all shifted by scrollOffset while a finger drags. A drag begins only after the touch
 * slop. On release the offset becomes a whole number of steps, which is passed to setCurrentItem
 * before the offset resets to zero, so the wheel jumps to the item nearest the centre. A touch
 * that never became a drag is a tap, mapped to the line under the finger.
 */
package com.allaria.view.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker wheel over the texts of a WheelAdapter: the middle line is the current item.
 * Dragging turns the wheel, which settles on the nearest item on release; a tap on a line reports
 * that item. Listeners hear of item changes, of scrolling start and end, and of taps.
 */
public class WheelView extends View {
    private WheelAdapter adapter;
    /**
     * An index into the adapter; setCurrentItem keeps it between 0 and getItemsCount() - 1.
     */
    private int currentItem;
    private final int visibleItems = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private float downY;
    private float scrollOffset;
    private boolean scrolling;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();
    private final List<OnWheelClickedListener> clickingListeners = new ArrayList<>();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(ScreenUtils.dp2px(context, 16));
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        // A new adapter starts at the first item without telling the change listeners.
        currentItem = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Moves to index (kept within the adapter's range) and tells the change listeners.
     */
    public void setCurrentItem(int index) {
        if (adapter == null || adapter.getItemsCount() == 0) {
            return;
        }
        // Out-of-range indexes are clamped, for example -2 becomes 0, and an unchanged index
        // notifies nobody.
        index = Math.max(0, Math.min(index, adapter.getItemsCount() - 1));
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            for (OnWheelChangedListener listener : changingListeners) {
                listener.onChanged(this, old, index);
            }
            invalidate();
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    public void addClickingListener(OnWheelClickedListener listener) {
        clickingListeners.add(listener);
    }

    private int itemHeight() {
        // Each line is twice the text size, so a 48 px text gives 96 px lines.
        return (int) (paint.getTextSize() * 2);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for five lines' height, which resolveSize trims to an AT_MOST limit or replaces
        // with an EXACTLY size from the parent.
        int height = resolveSize(itemHeight() * visibleItems, heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (adapter == null) {
            return;
        }
        int itemHeight = itemHeight();
        float centerY = getHeight() / 2f + scrollOffset;
        // One extra line on each side, so lines sliding in during a drag are already drawn;
        // indexes outside the adapter are skipped.
        int half = visibleItems / 2 + 1;
        for (int i = currentItem - half; i <= currentItem + half; i++) {
            if (i < 0 || i >= adapter.getItemsCount()) {
                continue;
            }
            String text = adapter.getItem(i);
            float y = centerY + (i - currentItem) * itemHeight;
            paint.setColor(i == currentItem ? Color.BLACK : Color.GRAY);
            // ascent is negative, so subtracting half of descent plus ascent moves the baseline
            // until the glyphs are centred on y.
            canvas.drawText(text == null ? "" : text, getWidth() / 2f, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (adapter == null || adapter.getItemsCount() == 0) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                scrolling = false;
                // Claiming ACTION_DOWN is what brings the later MOVE and UP events to this view.
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                // Movement within the touch slop is not a drag, so a slightly unsteady tap still
                // counts as a tap.
                if (!scrolling && Math.abs(dy) > touchSlop) {
                    scrolling = true;
                    for (OnWheelScrollListener listener : scrollingListeners) {
                        listener.onScrollingStarted(this);
                    }
                }
                if (scrolling) {
                    scrollOffset = dy;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int itemHeight = itemHeight();
                if (scrolling) {
                    // Dragging up brings later items in. With 64 px lines, an offset of -100 gives
                    // round(1.5625) = 2 steps, and item +2 then sits 28 px from the centre against
                    // 36 px for item +1.
                    int steps = Math.round(-scrollOffset / itemHeight);
                    scrollOffset = 0;
                    setCurrentItem(currentItem + steps);
                    invalidate();
                    // The change listeners have already run inside setCurrentItem by the time the
                    // scrolling listeners hear the end.
                    for (OnWheelScrollListener listener : scrollingListeners) {
                        listener.onScrollingFinished(this);
                    }
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    // With 64 px lines in a 320 px view, a tap at y = 250 is (250 - 160) / 64 =
                    // 1.4 lines below the centre, so it reports item +1; a cancelled touch is
                    // never a tap.
                    int tapped = currentItem + Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                    if (tapped >= 0 && tapped < adapter.getItemsCount()) {
                        for (OnWheelClickedListener listener : clickingListeners) {
                            listener.onItemClicked(this, tapped);
                        }
                    }
                }
                scrolling = false;
                return true;
        }
        return super.onTouchEvent(event);
    }
}
