/*
 * A view that draws a column of numbers from min to max, each with a label, with the current value
 * in the middle row; dragging or tapping changes that value. Every change goes through setValue,
 * which clamps to the range and runs the onChanged callback only when the value actually changes.
 * setRange clamps the current value again, so narrowing the range can fire the callback.
 */
package com.renbetor.yysh.view.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * 数字滚轮: 显示min到max的数(加label),中间一行为当前值;上下拖动选择,松手停在最近的数。
 */
public class WheelView extends View {
    /**
     * Rows shown at once; the measured height is this many item heights unless the parent fixes
     * it.
     */
    private static final int VISIBLE = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int min;
    private int max;
    private String label = "";
    private int current;
    private float downY;
    /**
     * Finger movement since ACTION_DOWN, added to every row while dragging and reset to 0 on
     * release.
     */
    private float offset;
    private Runnable onChanged;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
    }

    void setRange(int min, int max, String label) {
        this.min = min;
        this.max = max;
        this.label = label;
        setValue(getValue());
    }

    int getValue() {
        return current;
    }

    void setValue(int value) {
        int v = Math.max(min, Math.min(max, value));
        if (v != current) {
            current = v;
            if (onChanged != null) {
                onChanged.run();
            }
        }
        invalidate();
    }

    void setOnChanged(Runnable onChanged) {
        this.onChanged = onChanged;
    }

    private float itemHeight() {
        return paint.getTextSize() * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (itemHeight() * VISIBLE), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f + offset;
        // One extra row above and below, so that rows sliding in during a drag are drawn.
        for (int v = current - VISIBLE / 2 - 1; v <= current + VISIBLE / 2 + 1; v++) {
            if (v < min || v > max) {
                continue;
            }
            // Subtracting half of descent plus ascent, where ascent is negative, centers the text
            // on the row's midline.
            float y = centerY + (v - current) * itemHeight() - (paint.descent() + paint.ascent()) / 2;
            paint.setColor(v == current ? Color.BLACK : Color.GRAY);
            canvas.drawText((v < 10 ? "0" + v : "" + v) + label, getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                offset = event.getY() - downY;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Dragging up gives a negative offset and larger values: an offset of -1.6 rows
                // rounds to 2 steps.
                int steps = Math.round(-offset / itemHeight());
                if (steps == 0 && event.getAction() == MotionEvent.ACTION_UP) {
                    // 点击上下的数选中它
                    steps = Math.round((event.getY() - getHeight() / 2f) / itemHeight());
                }
                // The offset is cleared before setValue, so the redraw it triggers shows the rows
                // back in place.
                offset = 0;
                setValue(current + steps);
                return true;
        }
        return super.onTouchEvent(event);
    }
}
