/*
 * Stand-in for BGASwipeBackLayout's BGASwipeBackHelper and its Delegate: going back closes the
 * activity. The edge-drag gesture itself is not drawn or tracked here, so the drag settings set
 * nothing and no slide is ever in progress.
 */
package cn.bingoogolapple.swipebacklayout;

import android.app.Activity;
import android.app.Application;

public class BGASwipeBackHelper {
    private final Activity mActivity;

    public BGASwipeBackHelper(Activity activity, Delegate delegate) {
        this.mActivity = activity;
    }

    /**
     * App-wide set-up: there is no gesture to prepare.
     */
    public static void init(Application application) {
    }

    /** Drag setting (enable swipe-back). */
    public void setSwipeBackEnable() {
    }

    /** Drag setting (track the left edge only). */
    public void setIsOnlyTrackingLeftEdge() {
    }

    /** Drag setting (move the previous page along). */
    public void setIsWeChatStyle() {
    }

    /** Drag setting (shadow drawable). */
    public void setShadowResId() {
    }

    /** Drag setting (show the shadow). */
    public void setIsNeedShowShadow() {
    }

    /** Drag setting (fade the shadow). */
    public void setIsShadowAlphaGradient() {
    }

    /** Drag setting (threshold). */
    public void setSwipeBackThreshold() {
    }

    /** Drag setting (navigation bar overlap). */
    public void setIsNavigationBarOverlap() {
    }

    /**
     * Whether a swipe-back slide is in progress.
     */
    public boolean isSliding() {
        return false;
    }

    /**
     * Goes back: finishes the activity.
     */
    public void backward() {
        mActivity.finish();
    }

    /**
     * Finishes the activity after a completed swipe, without the exit animation.
     */
    public void swipeBackward() {
        mActivity.finish();
        mActivity.overridePendingTransition(0, 0);
    }

    /**
     * What an activity with swipe-back answers and hears.
     */
    public interface Delegate {

        boolean isSupportSwipeBack();

        void onSwipeBackLayoutSlide(float slideOffset);

        void onSwipeBackLayoutCancel();

        void onSwipeBackLayoutExecuted();
    }
}
