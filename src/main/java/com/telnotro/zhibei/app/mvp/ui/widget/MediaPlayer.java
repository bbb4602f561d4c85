package com.telnotro.zhibei.app.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

/**
 * 视频播放器: a course video whose seek bar is hidden while the lesson may not be skipped ahead.
 */
public class MediaPlayer extends GSYVideoPlayer {

    public MediaPlayer(Context context) {
        super(context);
    }

    public MediaPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewSeekBarShowState(boolean show) {
        getSeekBar().setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }
}
