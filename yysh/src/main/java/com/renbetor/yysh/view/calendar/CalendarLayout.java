/*
 * A LinearLayout that stacks its children vertically when it is inflated from XML.
 */
package com.renbetor.yysh.view.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 打卡页中装日历的容器
 */
public class CalendarLayout extends LinearLayout {
    public CalendarLayout(Context context) {
        // Built from code, it keeps LinearLayout's default orientation, which is horizontal.
        super(context);
    }

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
