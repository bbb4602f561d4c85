/*
 * Stand-in for the GSYVideoPlayer library's OrientationUtils (a video player): turns the activity to
 * landscape and back when asked. There is no sensor here, so rotating the device turns nothing.
 */
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

public class OrientationUtils {

    private final Activity activity;
    private boolean landscape;

    public OrientationUtils(Activity activity, GSYVideoPlayer player) {
        this.activity = activity;
    }

    /** Following the sensor is all this switches, and there is none to follow. */
    public void setEnable(boolean enable) {
    }

    /** Turns the activity to landscape, or back to portrait if it is in landscape already. */
    public void resolveByClick() {
        landscape = !landscape;
        activity.setRequestedOrientation(landscape
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /** Turns the activity back to portrait if this turned it to landscape. */
    public void backToProtVideo() {
        if (landscape) {
            resolveByClick();
        }
    }

    /** No sensor listener is held. */
    public void releaseListener() {
    }
}
