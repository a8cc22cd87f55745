/*
 * RecyclerView with nested scrolling turned off from construction, so it does not join nested
 * scroll dispatch with an enclosing scrolling parent.
 */
package com.renbetor.yysh.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 放在滚动容器里的列表: 自身不滚动,交给外层
 */
public class MyRecycleView extends RecyclerView {
    public MyRecycleView(Context context) {
        this(context, null);
    }

    public MyRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(false);
    }
}
