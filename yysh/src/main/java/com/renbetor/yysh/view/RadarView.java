/*
 * Radar view that always draws three evenly spaced rings and, while searching is on, a 60 degree
 * wedge that turns by redrawing itself.
 */
package com.renbetor.yysh.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 雷达: 搜索(定位)时扫描线旋转
 */
public class RadarView extends View {
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint sweepPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean searching;
    private float angle;

    public RadarView(Context context) {
        this(context, null);
    }

    public RadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setColor(Color.parseColor("#f4a819"));
        circlePaint.setStrokeWidth(2);
        sweepPaint.setColor(Color.parseColor("#80f4a819"));
    }

    public void setSearching(boolean searching) {
        this.searching = searching;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 高度为wrap_content时取120dp
        int height = (int) (120 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius stays 2 px inside the smaller half-size; e.g. 300 by 240 gives r = 118, with
        // rings at about 39, 79 and 118.
        float r = Math.min(cx, cy) - 2;
        // A view too small for a positive radius draws nothing.
        if (r <= 0) {
            return;
        }
        for (int i = 1; i <= 3; i++) {
            canvas.drawCircle(cx, cy, r * i / 3, circlePaint);
        }
        if (searching) {
            canvas.drawArc(cx - r, cy - r, cx + r, cy + r, angle, 60, true, sweepPaint);
            // Each frame advances 6 degrees and schedules the next in 30 ms, so one turn takes 60
            // frames, at least 1.8 s; setSearching(false) stops it because no further frame is
            // scheduled.
            angle = (angle + 6) % 360;
            postInvalidateDelayed(30);
        }
    }
}
