/*
 * Stand-in for the GSYVideoPlayer library's LockClickListener (a video player): a tap on the screen lock
 * of the full-window player. The stand-in player shows no lock, so it never calls it.
 */
package com.shuyu.gsyvideoplayer.listener;

import android.view.View;

public interface LockClickListener {

    void onClick(View view, boolean lock);
}
