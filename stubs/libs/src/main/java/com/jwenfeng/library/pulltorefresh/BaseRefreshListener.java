// Stand-in for the pull-to-refresh library's listener (no registry serves it).
package com.jwenfeng.library.pulltorefresh;

/**
 * Called by {@link PullToRefreshLayout} when its content is pulled down (refresh) or up (load more).
 */
public interface BaseRefreshListener {
    void refresh();

    void loadMore();
}
