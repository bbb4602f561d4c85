/*
 * Stand-in for SmartRefreshLayout 1.1.x's SmartRefreshLayout, written from the app's callers: a
 * layout wrapping one content view. Pulling down while the content is at its top calls the refresh
 * listener; pulling up while it is at its end calls the load-more listener. It keeps the refreshing,
 * loading and no-more-data states that the finish and reset calls change; no header or footer is
 * drawn.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final int PULL_DISTANCE_DP = 60;

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mRefreshing;
    private boolean mLoading;
    private boolean mNoMoreData;

    private final int mTouchSlop;
    private final float mPullDistance;
    private float mDownY;
    /** 1 while pulling down, -1 while pulling up, 0 otherwise. */
    private int mPull;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mPullDistance = PULL_DISTANCE_DP * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    @Override
    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    @Override
    public void finishRefresh() {
        mRefreshing = false;
    }

    @Override
    public void finishLoadMore() {
        mLoading = false;
    }

    @Override
    public void finishLoadMoreWithNoMoreData() {
        mLoading = false;
        mNoMoreData = true;
    }

    @Override
    public void resetNoMoreData() {
        mNoMoreData = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return track(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        track(ev);
        return true;
    }

    /** Follows a drag; returns true once it has become a pull this layout handles. */
    private boolean track(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mPull = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mPull == 0 && !mRefreshing && !mLoading) {
                    float dy = ev.getY() - mDownY;
                    View content = getChildCount() > 0 ? getChildAt(0) : null;
                    if (dy > mTouchSlop && mRefreshListener != null
                            && (content == null || !content.canScrollVertically(-1))) {
                        mPull = 1;
                    } else if (dy < -mTouchSlop && mLoadMoreListener != null && !mNoMoreData
                            && (content == null || !content.canScrollVertically(1))) {
                        mPull = -1;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                float distance = ev.getY() - mDownY;
                if (mPull == 1 && distance >= mPullDistance) {
                    mRefreshing = true;
                    mRefreshListener.onRefresh(this);
                } else if (mPull == -1 && distance <= -mPullDistance) {
                    mLoading = true;
                    mLoadMoreListener.onLoadMore(this);
                }
                mPull = 0;
                break;
            case MotionEvent.ACTION_CANCEL:
                mPull = 0;
                break;
        }
        return mPull != 0;
    }
}
