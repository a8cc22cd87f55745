/*
 * A text view that shows a five-star rating as star characters in a fixed color, starting with no
 * stars filled.
 */
package com.renbetor.yysh.view;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * 五星评分: 选中的星为实心
 */
public class XLHRatingBar extends AppCompatTextView {
    private static final int COUNT = 5;

    public XLHRatingBar(Context context) {
        this(context, null);
    }

    public XLHRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextColor(Color.parseColor("#f4a819"));
        setCountSelected(0);
    }

    /**
     * Zero or less gives five hollow stars and five or more gives five solid ones; 3 gives ★★★☆☆.
     */
    public void setCountSelected(int countSelected) {
        StringBuilder stars = new StringBuilder();
        for (int i = 0; i < COUNT; i++) {
            stars.append(i < countSelected ? '★' : '☆');
        }
        setText(stars);
    }
}
