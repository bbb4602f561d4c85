/*
 * Stand-in for the GSYVideoPlayer library's player view (a video player): keeps the URL, title, start
 * position and seek lock the app sets and shows a cover, title, back button, seek bar and full-screen
 * button, and a full-window copy of itself on request. It plays the URL with the platform's
 * android.media.MediaPlayer (sound only, no picture), from the start position on, and reports the
 * player's prepared and completed events; the seek bar seeks. A real View, so layouts inflate.
 */
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.MediaPlayer;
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

    /** The platform player of the last start, until released; a full-window copy uses its origin's. */
    private MediaPlayer player;
    private boolean prepared;
    private boolean completed;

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
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                GSYVideoPlayer source = source();
                if (source.isInPlayingState()) {
                    source.player.seekTo(bar.getProgress());
                }
            }
        });
    }

    /** The player that holds the playback: this one, or the one a full-window copy was made for. */
    private GSYVideoPlayer source() {
        return origin != null ? origin : this;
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

    /**
     * Starts playing the URL from the start position: the callback hears of the start, of the
     * prepared player and of the end. A URL that can't be opened leaves the player stopped.
     */
    public void startPlayLogic() {
        GSYVideoPlayer source = source();
        source.releasePlayer();
        if (callBack != null) {
            callBack.onStartPrepared(url, title, this);
        }
        MediaPlayer mp = new MediaPlayer();
        source.player = mp;
        mp.setOnPreparedListener(p -> {
            source.prepared = true;
            seekBar.setMax(p.getDuration());
            if (seekOnStart > 0) {
                p.seekTo((int) seekOnStart);
            }
            p.start();
            if (callBack != null) {
                callBack.onPrepared(url, title, this);
            }
        });
        mp.setOnCompletionListener(p -> {
            source.completed = true;
            if (callBack != null) {
                callBack.onAutoComplete(url, title, this);
            }
        });
        mp.setOnErrorListener((p, what, extra) -> {
            source.releasePlayer();
            return true;
        });
        try {
            mp.setDataSource(url);
            mp.prepareAsync();
        } catch (Exception e) {
            source.releasePlayer();
        }
    }

    private void releasePlayer() {
        if (player != null) {
            player.release();
        }
        player = null;
        prepared = false;
        completed = false;
    }

    /** True from the prepared player until its end or release, paused or not. */
    public boolean isInPlayingState() {
        GSYVideoPlayer source = source();
        return source.player != null && source.prepared && !source.completed;
    }

    /** Length of the prepared video in milliseconds; 0 before. */
    public int getDuration() {
        GSYVideoPlayer source = source();
        return source.player != null && source.prepared ? source.player.getDuration() : 0;
    }

    /** Playing position in milliseconds; 0 when not in the playing state. */
    public int getCurrentPositionWhenPlaying() {
        return isInPlayingState() ? source().player.getCurrentPosition() : 0;
    }

    public void onVideoPause() {
        if (isInPlayingState() && source().player.isPlaying()) {
            source().player.pause();
        }
    }

    /** Closes the full-window copy, if one is showing, and stops playing. */
    public void release() {
        GSYVideoPlayer source = source();
        if (source.fullWindowPlayer != null) {
            source.fullWindowPlayer.quitWindowFullscreen();
        }
        source.releasePlayer();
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
