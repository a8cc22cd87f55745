/*
 * Image view whose touch handling changes only after enable(); until then touches get the normal
 * image view handling. enable() creates a pinch detector and a tap detector, both feeding
 * setScale, which clamps the value and applies it as view scale on both axes.
 */
package com.renbetor.yysh.view;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * 可缩放的图片: enable()后双指缩放(1-4倍),双击在原大和2倍间切换,单击仍是点击
 */
public class PhotoView extends AppCompatImageView {
    private boolean enabled;
    private float scale = 1f;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void enable() {
        enabled = true;
        scaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                setScale(scale * detector.getScaleFactor());
                return true;
            }
        });
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // A single tap reaches click listeners only after the double-tap window has
                // passed, since the detector must first rule out a second tap.
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                setScale(scale > 1f ? 1f : 2f);
                return true;
            }
        });
    }

    private void setScale(float s) {
        // E.g. scale 3 with a pinch factor of 1.5 gives 4.5, clamped to 4; scale 2 with a factor
        // of 0.2 gives 0.4, clamped to 1.
        scale = Math.max(1f, Math.min(4f, s));
        setScaleX(scale);
        setScaleY(scale);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enabled) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // Once enabled, every event is consumed here, so the base class's own touch handling never
        // runs.
        return true;
    }
}
