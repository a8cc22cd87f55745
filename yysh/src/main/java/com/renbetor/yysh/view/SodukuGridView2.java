/*
 * A GridView that grows to the height of all its rows, so that a scrolling parent scrolls the
 * whole grid.
 */
package com.renbetor.yysh.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 九宫格: 显示全部格子的GridView(放在滚动容器里)
 */
public class SodukuGridView2 extends GridView {
    public SodukuGridView2(Context context) {
        super(context);
    }

    public SodukuGridView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This is the biggest size that fits a MeasureSpec; with AT_MOST, GridView adds up every
        // row instead of measuring only one.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
