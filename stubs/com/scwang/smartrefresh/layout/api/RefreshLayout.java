/*
 * Stand-in for SmartRefreshLayout 1.1.x's RefreshLayout interface, written from the app's callers:
 * the refresh layout as its listeners see it.
 */
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface RefreshLayout {

    void setOnRefreshListener(OnRefreshListener listener);

    void setOnLoadMoreListener(OnLoadMoreListener listener);

    /** Ends a refresh started by a pull-down. */
    void finishRefresh();

    /** Ends a load started by a pull-up. */
    void finishLoadMore();

    /** Ends a load and stops further loads until {@link #resetNoMoreData()}. */
    void finishLoadMoreWithNoMoreData();

    /** Allows loading more again after {@link #finishLoadMoreWithNoMoreData()}. */
    void resetNoMoreData();
}
