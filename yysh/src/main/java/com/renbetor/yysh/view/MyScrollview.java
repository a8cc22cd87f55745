/*
 * ScrollView subclass that only adds the two constructors used from code and layouts, with no
 * behavior of its own.
 */
package com.renbetor.yysh.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 页面的滚动容器(内含全高的列表、表格)
 */
public class MyScrollview extends ScrollView {
    public MyScrollview(Context context) {
        super(context);
    }

    public MyScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
