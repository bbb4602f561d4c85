/*
 * Stand-in for BGASwipeBackLayout's helper (the files name it cn.bingoogolapple.swipebacklayout.b_2):
 * going back closes the activity. The edge-drag gesture itself is not drawn or tracked here, so the
 * drag settings set nothing and no slide is ever in progress.
 */
package cn.bingoogolapple.swipebacklayout;

import android.app.Activity;
import android.app.Application;

public class b_2 {
    private final Activity mActivity;

    public b_2(Activity activity, d delegate) {
        this.mActivity = activity;
    }

    /**
     * App-wide set-up: there is no gesture to prepare.
     */
    public static void a(Application application) {
    }

    /** Drag setting (enable swipe-back). */
    public void a() {
    }

    /** Drag setting (track the left edge only). */
    public void b() {
    }

    /** Drag setting (move the previous page along). */
    public void c() {
    }

    /** Drag setting (shadow drawable). */
    public void d() {
    }

    /** Drag setting (show the shadow). */
    public void e() {
    }

    /** Drag setting (fade the shadow). */
    public void f() {
    }

    /** Drag setting (threshold). */
    public void g() {
    }

    /** Drag setting (navigation bar overlap). */
    public void h() {
    }

    /**
     * Whether a swipe-back slide is in progress.
     */
    public boolean i() {
        return false;
    }

    /**
     * Goes back: finishes the activity.
     */
    public void j() {
        mActivity.finish();
    }

    /**
     * Finishes the activity after a completed swipe, without the exit animation.
     */
    public void k() {
        mActivity.finish();
        mActivity.overridePendingTransition(0, 0);
    }
}
