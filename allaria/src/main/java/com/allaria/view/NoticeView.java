/*
 * Keeps one TextView child per notice in a ViewFlipper, which shows the next child every INTERVAL
 * milliseconds with a slide-up animation. The started flag remembers whether the caller wants
 * ticking, so a list that arrives after start() begins flipping by itself, while pause() both
 * stops and forgets it. Each line carries its index as a tag, which onClick reads back for the
 * listener.
 */
package com.allaria.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.allaria.bean.NoticeBean;

import java.util.List;

/**
 * The notice ticker of the work tab: one line per notice title, each sliding up in turn every
 * three seconds. A tap reports the shown line and its position in the list.
 */
public class NoticeView extends ViewFlipper implements View.OnClickListener {
    private static final int INTERVAL = 3000;
    private OnItemClickListener onItemClickListener;
    private boolean started;

    public NoticeView(Context context) {
        this(context, null);
    }

    public NoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
        setInAnimation(slide(1f, 0f));
        // The incoming line slides from one own height below into place and the outgoing one from
        // place to one height above, both over 500 ms, so each new line pushes the old one up.
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float fromY, float toY) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(500);
        return animation;
    }

    /**
     * Replaces the lines with the titles of notices, in order.
     */
    public void setNoticeList(List<NoticeBean.ListBean> notices) {
        // The old lines are removed first, so tags always match positions in the latest list; an
        // empty list leaves no lines.
        removeAllViews();
        for (int i = 0; i < notices.size(); i++) {
            TextView textView = new TextView(getContext());
            textView.setText(notices.get(i).getTitle());
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setTag(i);
            textView.setOnClickListener(this);
            addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // Flipping resumes only if start() was called and not undone by pause().
        if (started) {
            start();
        }
    }

    /**
     * Starts the ticking; with one line or none there is nothing to flip until setNoticeList gives
     * more.
     */
    public void start() {
        started = true;
        // Flipping a single child would only show the same line again, so it waits for at least
        // two.
        if (getChildCount() > 1) {
            startFlipping();
        }
    }

    /**
     * Stops the ticking until start() is called again.
     */
    public void pause() {
        started = false;
        stopFlipping();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onClick(View v) {
        if (onItemClickListener != null) {
            // The tag is the boxed index set in setNoticeList, so the cast back to Integer holds.
            onItemClickListener.onItemClick((TextView) v, (Integer) v.getTag());
        }
    }

    public interface OnItemClickListener {
        void onItemClick(TextView view, int position);
    }
}
