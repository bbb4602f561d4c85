/*
 * Stand-in for the GSYVideoPlayer library's player view (a video player): keeps the URL, title, start
 * position and seek lock the app sets and shows a cover, title, back button, seek bar and full-screen
 * button, and a full-window copy of itself on request; plays nothing. A real View, so layouts inflate.
 */
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

public class GSYVideoPlayer extends FrameLayout {

    private final FrameLayout thumb;
    private final ImageView backButton;
    private final TextView titleTextView;
    private final SeekBar seekBar;
    private final ImageView fullscreenButton;

    private String url;
    private String title;
    private long seekOnStart;
    private boolean isTouchWiget = true;
    private boolean isTouchWigetFull = true;
    private GSYSampleCallBack callBack;

    /** The full-window copy shown for this player, or null. */
    private GSYVideoPlayer fullWindowPlayer;
    /** On a full-window copy, the player it was made for. */
    private GSYVideoPlayer origin;

    public GSYVideoPlayer(Context context) {
        this(context, null);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        thumb = new FrameLayout(context);
        addView(thumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout top = new LinearLayout(context);
        top.setGravity(Gravity.CENTER_VERTICAL);
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        top.addView(backButton);
        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        top.addView(titleTextView);
        addView(top, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        LinearLayout bottom = new LinearLayout(context);
        bottom.setGravity(Gravity.CENTER_VERTICAL);
        seekBar = new SeekBar(context);
        bottom.addView(seekBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
        bottom.addView(fullscreenButton);
        addView(bottom, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void setUp(String url, String title) {
        this.url = url;
        this.title = title;
        titleTextView.setText(title);
    }

    public String getUrl() {
        return url;
    }

    /** Position in milliseconds that playing starts from. */
    public void setSeekOnStart(long seekOnStart) {
        this.seekOnStart = seekOnStart;
    }

    public long getSeekOnStart() {
        return seekOnStart;
    }

    /** False locks seeking by dragging on this player. */
    public void setIsTouchWiget(boolean isTouchWiget) {
        this.isTouchWiget = isTouchWiget;
    }

    public boolean isTouchWiget() {
        return isTouchWiget;
    }

    /** False locks seeking by dragging on the full-window player. */
    public void setIsTouchWigetFull(boolean isTouchWigetFull) {
        this.isTouchWigetFull = isTouchWigetFull;
    }

    public boolean isTouchWigetFull() {
        return isTouchWigetFull;
    }

    /** Shows view as the cover; null leaves the cover empty. */
    public void setThumbImageView(View view) {
        thumb.removeAllViews();
        if (view != null) {
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            thumb.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void setVideoAllCallBack(GSYSampleCallBack callBack) {
        this.callBack = callBack;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public View getBackButton() {
        return backButton;
    }

    public View getFullscreenButton() {
        return fullscreenButton;
    }

    protected SeekBar getSeekBar() {
        return seekBar;
    }

    /** Reports the start to the callback; no video is opened, so it is never prepared. */
    public void startPlayLogic() {
        if (callBack != null) {
            callBack.onStartPrepared(url, title, this);
        }
    }

    /** Never true: nothing plays. */
    public boolean isInPlayingState() {
        return false;
    }

    /** Nothing is opened, so the length is unknown: 0. */
    public int getDuration() {
        return 0;
    }

    /** Nothing plays, so there is no playing position: 0. */
    public int getCurrentPositionWhenPlaying() {
        return 0;
    }

    public void onVideoPause() {
    }

    /** Closes the full-window copy, if one is showing. */
    public void release() {
        if (fullWindowPlayer != null) {
            fullWindowPlayer.quitWindowFullscreen();
        }
    }

    public GSYVideoPlayer getFullWindowPlayer() {
        return fullWindowPlayer;
    }

    /**
     * Shows a copy of this player over the activity's whole content, with the full-window seek lock.
     * The action bar and status bar are left as they are.
     */
    public GSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        GSYVideoPlayer full = new GSYVideoPlayer(context);
        full.origin = this;
        full.setUp(url, title);
        full.setSeekOnStart(seekOnStart);
        full.setIsTouchWiget(isTouchWigetFull);
        full.setIsTouchWigetFull(isTouchWigetFull);
        full.setVideoAllCallBack(callBack);
        ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
        content.addView(full, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        fullWindowPlayer = full;
        if (callBack != null) {
            callBack.onEnterFullscreen(url, title, full);
        }
        return full;
    }

    /** On a full-window copy: removes it and reports it. Returns false on any other player. */
    public boolean quitWindowFullscreen() {
        if (origin == null || origin.fullWindowPlayer != this) {
            return false;
        }
        ((ViewGroup) getParent()).removeView(this);
        origin.fullWindowPlayer = null;
        if (callBack != null) {
            callBack.onQuitFullscreen(url, title, this);
        }
        return true;
    }

    /** Landscape opens the full-window copy, portrait closes it. */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean actionBar, boolean statusBar) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (fullWindowPlayer == null) {
                startWindowFullscreen(activity, actionBar, statusBar);
            }
        } else if (fullWindowPlayer != null) {
            fullWindowPlayer.quitWindowFullscreen();
        }
    }
}
