// Stand-in for the pull-to-refresh library's container (no registry serves it).
package com.jwenfeng.library.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Hosts one content child. Pulling down while the content is at its top calls
 * {@link BaseRefreshListener#refresh()}, pulling up while it is at its bottom calls
 * {@link BaseRefreshListener#loadMore()}. {@link #pullDown()} and {@link #pullUp()} do the same
 * without a touch screen. Neither callback runs again until finishRefresh() or finishLoadMore()
 * ends the one in progress.
 */
public class PullToRefreshLayout extends FrameLayout {
    private BaseRefreshListener refreshListener;
    private boolean refreshing;
    private boolean loadingMore;
    private float downY;
    /** How far a finger must travel, in pixels, to count as a pull. */
    private final float pullDistance;

    public PullToRefreshLayout(Context context) {
        this(context, null);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pullDistance = 60 * context.getResources().getDisplayMetrics().density;
    }

    public void setRefreshListener(BaseRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    /** The pull-down gesture: starts a refresh unless one is already running. */
    public void pullDown() {
        if (refreshListener != null && !refreshing && !loadingMore) {
            refreshing = true;
            refreshListener.refresh();
        }
    }

    /** The pull-up gesture: starts loading more unless a refresh or load is already running. */
    public void pullUp() {
        if (refreshListener != null && !refreshing && !loadingMore) {
            loadingMore = true;
            refreshListener.loadMore();
        }
    }

    public void finishRefresh() {
        refreshing = false;
    }

    public void finishLoadMore() {
        loadingMore = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                View content = getChildCount() > 0 ? getChildAt(0) : null;
                float dy = ev.getY() - downY;
                if (dy > pullDistance / 4 && (content == null || !content.canScrollVertically(-1))) {
                    return true;
                }
                return dy < -pullDistance / 4 && (content == null || !content.canScrollVertically(1));
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dy = ev.getY() - downY;
                if (dy > pullDistance) {
                    pullDown();
                } else if (dy < -pullDistance) {
                    pullUp();
                }
                return true;
            default:
                return true;
        }
    }
}
