/*
 * Grid view that measures tall enough to show every row and draws thin separator lines over the
 * laid-out cells.
 */
package com.renbetor.yysh.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

/**
 * 带分隔线的九宫格,显示全部格子
 */
public class LineGridView extends GridView {
    private final Paint paint = new Paint();

    public LineGridView(Context context) {
        this(context, null);
    }

    public LineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#e5e5e5"));
        paint.setStrokeWidth(1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An at-most spec with a huge size lets GridView size itself to all rows; the size is
        // shifted right by two because a measure spec keeps its mode in the top two bits.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Falls back to one column when getNumColumns reports zero or less.
        int columns = getNumColumns() > 0 ? getNumColumns() : 1;
        for (int i = 0; i < getChildCount(); i++) {
            View cell = getChildAt(i);
            // 每格画下边线,除每行最后一格外再画右边线
            canvas.drawLine(cell.getLeft(), cell.getBottom(), cell.getRight(), cell.getBottom(), paint);
            // With 3 columns, cells 2 and 5 end their rows and get no right line.
            if ((i + 1) % columns != 0) {
                canvas.drawLine(cell.getRight(), cell.getTop(), cell.getRight(), cell.getBottom(), paint);
            }
        }
    }
}
