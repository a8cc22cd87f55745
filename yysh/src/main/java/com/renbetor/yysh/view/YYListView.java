/*
 * A ListView that, inside a scrolling parent or another list, grows to show every row.
 */
package com.renbetor.yysh.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 显示全部行的ListView(放在滚动容器或列表里)
 */
public class YYListView extends ListView {
    public YYListView(Context context) {
        super(context);
    }

    public YYListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The largest size a MeasureSpec can carry; under AT_MOST, ListView adds up the heights of
        // all rows.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
