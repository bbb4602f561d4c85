/*
 * Stand-in for the GSYVideoPlayer library's GSYVideoProgressListener (a video player): playback progress.
 * The stand-in player plays nothing, so it never reports progress.
 */
package com.shuyu.gsyvideoplayer.listener;

public interface GSYVideoProgressListener {

    void onProgress(int progress, int secProgress, int currentPosition, int duration);
}
