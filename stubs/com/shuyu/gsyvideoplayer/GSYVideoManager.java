/*
 * Stand-in for the GSYVideoPlayer library's GSYVideoManager (a video player): leaves the full-window
 * player of an activity, if one is showing. Plays nothing.
 */
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

public class GSYVideoManager {

    /**
     * Closes the full-window player shown over the activity's content. Returns false when none was
     * showing.
     */
    public static boolean backFromWindowFull(Context context) {
        if (!(context instanceof Activity)) {
            return false;
        }
        ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
        for (int i = content.getChildCount() - 1; i >= 0; i--) {
            View child = content.getChildAt(i);
            if (child instanceof GSYVideoPlayer && ((GSYVideoPlayer) child).quitWindowFullscreen()) {
                return true;
            }
        }
        return false;
    }
}
