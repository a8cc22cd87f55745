/*
 * Horizontal bar split into two colored parts whose widths follow the ratio of leftRate to
 * rightRate. setRateWithAnim moves both rates from their current values to new targets over 500 ms
 * and redraws on every frame; the two theme methods only swap the paint colors.
 */
package com.renbetor.yysh.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 两段比例条: 左段占left%,右段占right%,变化时有动画。
 * 上方主题(收入)和下方主题(支出)颜色不同。
 */
public class AwesomeProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int leftColor = Color.parseColor("#f4a819");
    private int rightColor = Color.parseColor("#e5e5e5");
    /**
     * Rates are relative weights and need not sum to 100: 3 and 7 draw the same split as 30 and
     * 70.
     */
    private float leftRate;
    private float rightRate;

    public AwesomeProgressBar(Context context) {
        super(context);
    }

    public AwesomeProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 上方主题: 收入
     */
    public void setProgressThemeTop() {
        leftColor = Color.parseColor("#f4a819");
        rightColor = Color.parseColor("#e5e5e5");
        invalidate();
    }

    /**
     * 下方主题: 支出和结余
     */
    public void setProgressThemeBottom() {
        leftColor = Color.parseColor("#ff5a5a");
        rightColor = Color.parseColor("#3cb371");
        invalidate();
    }

    /**
     * 动画到左右两段的百分比
     */
    public void setRateWithAnim(final float left, final float right) {
        // Start values are captured now, so a new call animates from wherever the bar currently
        // is.
        final float fromLeft = leftRate;
        final float fromRight = rightRate;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(500);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float f = (float) animation.getAnimatedValue();
                leftRate = fromLeft + (left - fromLeft) * f;
                rightRate = fromRight + (right - fromRight) * f;
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 高度为wrap_content时取8dp
        int height = (int) (8 * getResources().getDisplayMetrics().density);
        // Width takes the parent's size. With density 2 the wanted height is 16 px, used as is for
        // wrap_content and capped by an at-most limit.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float total = leftRate + rightRate;
        // Before the first rates arrive both are zero, and nothing is drawn.
        if (total <= 0) {
            return;
        }
        // E.g. left 30, right 70, width 200: split = 200 * 30 / 100 = 60, so the left part covers
        // 0 to 60 and the right part 60 to 200.
        float split = getWidth() * leftRate / total;
        paint.setColor(leftColor);
        canvas.drawRect(0, 0, split, getHeight(), paint);
        paint.setColor(rightColor);
        canvas.drawRect(split, 0, getWidth(), getHeight(), paint);
    }
}
