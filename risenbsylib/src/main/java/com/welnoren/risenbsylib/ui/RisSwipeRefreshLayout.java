package com.welnoren.risenbsylib.ui;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 下拉刷新 + 上拉加载更多, around the RecyclerView placed inside it. Pulling down resets the page
 * to 1 and calls OnFresh(); scrolling the list to its end calls OnMore(page) with the next page
 * number, or with the same page again when the list has gained no rows since the last OnMore (that
 * load failed). No further OnMore comes until the caller ends the load with setLoadMore(false).
 */
public class RisSwipeRefreshLayout extends SwipeRefreshLayout implements SwipeRefreshLayout.OnRefreshListener {
    private OnFreshOrMoreListener onFreshOrMoreListener;
    private int page = 1;
    private boolean loadMore = false;
    private int rowsAtMore = -1;

    private final RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 && !recyclerView.canScrollVertically(1) && !loadMore && !isRefreshing()
                    && onFreshOrMoreListener != null) {
                loadMore = true;
                int rows = recyclerView.getAdapter() == null ? 0 : recyclerView.getAdapter().getItemCount();
                if (rows != rowsAtMore) {
                    page++;
                }
                rowsAtMore = rows;
                onFreshOrMoreListener.OnMore(page);
            }
        }
    };

    public RisSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public RisSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnRefreshListener(this);
    }

    public void setOnFreshOrMoreListener(OnFreshOrMoreListener onFreshOrMoreListener) {
        this.onFreshOrMoreListener = onFreshOrMoreListener;
    }

    /**
     * false ends the current load-more, so the next scroll to the end loads a page again.
     */
    public void setLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
    }

    @Override
    public void onRefresh() {
        page = 1;
        rowsAtMore = -1;
        loadMore = false;
        if (onFreshOrMoreListener != null) {
            onFreshOrMoreListener.OnFresh();
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        RecyclerView recyclerView = findRecyclerView(child);
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(onScrollListener);
        }
    }

    private static RecyclerView findRecyclerView(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findRecyclerView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public interface OnFreshOrMoreListener {
        void OnFresh();

        void OnMore(int page);
    }
}
