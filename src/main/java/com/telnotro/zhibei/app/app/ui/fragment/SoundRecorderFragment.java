/*
 * Records voice clips through a bound RecordingService and shows each clip as a row in
 * mLinearLayout; the row then becomes a player with a play/pause button, time text and seek bar.
 * startRecord checks the clip limit and permissions, onRecordStart adds a recording row and binds
 * the service, and the service listener updates the elapsed time. When the service reports
 * onStopped, onRecordStop stores a SoundRecordItem and converts the same row into a player. All
 * rows share one player through mMediaPlayer, isPlaying, playingItemPosition and playingView, and
 * a handler runnable refreshes the playing row once a second.
 */
package com.telnotro.zhibei.app.app.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.base.MainSupportFragment;
import com.telnotro.zhibei.app.app.service.RecordingService;
import com.telnotro.zhibei.app.utils.DialogUtils;
import com.telnotro.zhibei.app.utils.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

@SuppressLint("ValidFragment")
public class SoundRecorderFragment extends MainSupportFragment {
    /**
     * Only shown in the limit toast; startRecord itself refuses whenever the list already holds
     * any item.
     */
    private static final int MAX_AUDIO_COUNT = 1;

    @BindView(R.id.linear_layout)
    LinearLayout mLinearLayout;
    private static final String LOG_TAG = SoundRecorderFragment.class.getName();

    /**
     * Makes onLazyInitView create soundRecordList only once; startRecord, onRecordStop and
     * getSoundRecordList depend on it being non-null, so they must run after lazy init.
     */
    private boolean isFirstLoad = true;
    private boolean isPlaying = false;
    /**
     * Index into soundRecordList of the clip loaded in mMediaPlayer, or -1 when none is loaded.
     */
    private int playingItemPosition = -1;
    /**
     * Null means nothing is loaded; non-null with isPlaying false means a paused clip.
     */
    private MediaPlayer mMediaPlayer = null;
    private List<SoundRecordItem> soundRecordList;

    private Handler mHandler = new Handler();
    private boolean isRecording = false;
    /**
     * Row of the clip being recorded; onTick writes into it, and onRecordStop converts it and then
     * clears it.
     */
    View recordingView;
    /**
     * Row whose button, seek bar and time text pausePlaying, resumePlaying, stopPlaying and
     * mRunnable update; it is set together with playingItemPosition.
     */
    private View playingView;
    private RecordListener recordListener;

    /**
     * Told when onRecordStart binds the service and after onRecordStop has stored the finished
     * clip.
     */
    public interface RecordListener {
        void onRecordStarted();
        void onRecordStopped();
    }

    /**
     * On connect, casts the binder to reach the service and installs the listener that forwards
     * ticks, the stop result and the duration limit to this fragment.
     */
    private ServiceConnection connection = new ServiceConnection() {
        public void onServiceConnected(ComponentName className,
                                       IBinder service) {
            RecordingService.RecordingBinder binder = (RecordingService.RecordingBinder) service;
            RecordingService recordingService = binder.getService();
            recordingService.setListener(new RecordingService.RecordingListener() {
                @Override
                public void onTick(long duration) {
                    if (recordingView != null) {
                        TextView edtTime = (TextView)recordingView.findViewById(R.id.text_record_status);
                        long minutes = TimeUnit.MILLISECONDS.toMinutes(duration);
                        // Whole minutes are removed to get the seconds part; for example 125000 ms
                        // gives 2 minutes and 125 - 120 = 5 seconds, shown as 02:05.
                        long seconds = TimeUnit.MILLISECONDS.toSeconds(duration)
                                - TimeUnit.MINUTES.toSeconds(minutes);
                        edtTime.setText(String.format("正在录音 %02d:%02d", minutes, seconds));
                    }
                }

                @Override
                public void onStopped(String filePath, long durationMillis) {
                    onRecordStop(filePath, durationMillis);
                }

                @Override
                public void onMaxDurationReached() {
                    // Only unbinds; the clip reaches the list when onStopped calls onRecordStop.
                    stopRecord();
                }
            });
        }

        // Nothing is reset here, so isRecording and recordingView keep their values.
        public void onServiceDisconnected(ComponentName className) {
        }
    };

    /**
     * Path and length of one finished clip, as reported by the service's onStopped.
     */
    public static class SoundRecordItem {
        private long durationMillis;
        private String filePath;

        public long getDurationMillis() {
            return durationMillis;
        }

        public void setDurationMillis(long durationMillis) {
            this.durationMillis = durationMillis;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }
    }

    public static SoundRecorderFragment getInstance() {
        return new SoundRecorderFragment();
    }


    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no container there is nothing to attach to, so no view is returned.
        if (container == null) {
            return null;
        }
        // The inflated view is kept and reused; a reused view is detached from its old parent
        // first, because Android throws if a view that already has a parent is added again.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_add_sound_recorder, container, false);
        } else {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mMediaPlayer != null) {
            stopPlaying();
        }
        // Has effect only while a recording is in progress.
        stopRecord();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        Timber.d("onLazyInitView");
        if (isFirstLoad) {
            isFirstLoad = false;
            soundRecordList = new ArrayList<>();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mMediaPlayer != null) {
            // Leaving the screen stops rather than pauses playback, releasing the player and
            // resetting its row.
            stopPlaying();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 2 matches the requestPermissions call in startRecord.
        if (requestCode == 2) {
            // both storage and record permissions are needed
            boolean granted = grantResults.length > 0;
            // Any denied permission blocks recording; the length check above makes an empty
            // result, as from a cancelled request, count as denied.
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                }
            }
            if (granted) {
                onRecordStart();
            } else {
                ToastUtils.showShortToast("请在设置中打开存储、录音权限");
            }
        }
    }

    public void setData(Object data) {

    }

    public void setRecordListener(RecordListener recordListener) {
        this.recordListener = recordListener;
    }

    /**
     * The isRecording guard prevents a second row and a second bind; the row is added before
     * binding so onTick can find recordingView.
     */
    private void onRecordStart() {
        if (!isRecording) {
            ToastUtils.showShortToast("开始录音");
            recordingView = getRecordView();
            mLinearLayout.addView(recordingView);

            Intent intent = new Intent(getActivity(),RecordingService.class);
            mContext.bindService(intent, connection, Context.BIND_AUTO_CREATE);
            isRecording = true;
            if (recordListener != null) {
                recordListener.onRecordStarted();
            }
        }
    }

    /**
     * The new item is appended and its index, size - 1, is captured by convertPlayView, so the
     * row's button plays this clip; the first clip gets index 0.
     */
    final void onRecordStop(String filePath, long durationMillis) {
        ToastUtils.showShortToast("录音结束");
        SoundRecordItem soundRecord = new SoundRecordItem();
        soundRecord.setFilePath(filePath);
        soundRecord.setDurationMillis(durationMillis);
        soundRecordList.add(soundRecord);

        convertPlayView(recordingView, soundRecord, soundRecordList.size()-1);
        isRecording = false;
        // With recordingView cleared, any later onTick does nothing.
        recordingView = null;
        if (recordListener != null) {
            recordListener.onRecordStopped();
        }
    }

    /**
     * Inflated with no parent, so the row gets default layout params when added. The random UUID
     * tag identifies the row, so a click offers to finish only on the row still recording.
     */
    private View getRecordView() {
        View soundItem = LayoutInflater.from(mContext).inflate(R.layout.item_sound_recorder, null);
        final ImageButton imgBtnPlayPause = (ImageButton) soundItem.findViewById(R.id.btn_play_pause);
        final ImageView imgRecording = (ImageView) soundItem.findViewById(R.id.iv_recording);
        final TextView edtTime = (TextView) soundItem.findViewById(R.id.text_record_status);
        final TextView edtDuration = (TextView) soundItem.findViewById(R.id.edt_duration);

        imgBtnPlayPause.setVisibility(View.GONE);
        imgRecording.setVisibility(View.VISIBLE);
        edtDuration.setVisibility(View.GONE);
        String tag = UUID.randomUUID().toString();
        soundItem.setTag(tag);
        edtTime.setText("正在录音 00:00");

        final SeekBar seekBar = (SeekBar)soundItem.findViewById(R.id.seekBar);
        setSeekBarEnable(seekBar, false);
        soundItem.setOnClickListener(v -> {
            // After recording ends, isRecording is false, so the check stops before using the
            // now-null recordingView.
            if (isRecording && v.getTag().equals(recordingView.getTag()) ) {
                DialogUtils.showEasyDialog(mContext, "完成录音?"
                        , view -> stopRecord());
            }
        });
        return soundItem;
    }

    /**
     * Reuses the recording row in place instead of inflating a new one; the seek bar stays
     * disabled, so it only shows progress.
     */
    private View convertPlayView(View soundItem, final SoundRecordItem item, final int position) {
        final ImageButton imgBtnPlayPause = (ImageButton) soundItem.findViewById(R.id.btn_play_pause);
        final ImageView imgRecording = (ImageView) soundItem.findViewById(R.id.iv_recording);
        final TextView edtTime = (TextView) soundItem.findViewById(R.id.text_record_status);
        final TextView edtDuration = (TextView) soundItem.findViewById(R.id.edt_duration);

        imgBtnPlayPause.setVisibility(View.VISIBLE);
        imgRecording.setVisibility(View.GONE);
        edtDuration.setVisibility(View.VISIBLE);

        imgBtnPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_white_24dp);

        // Seconds are truncated, so 59999 ms shows as 00:59.
        long minutes = TimeUnit.MILLISECONDS.toMinutes(item.getDurationMillis());
        long seconds = TimeUnit.MILLISECONDS.toSeconds(item.getDurationMillis())
                - TimeUnit.MINUTES.toSeconds(minutes);
        edtTime.setText("00:00");
        edtDuration.setText(String.format("%02d:%02d", minutes, seconds));

        // Playback is refused while recording. Clicking a row other than the loaded one stops the
        // old player first, so the code below starts this row's clip from the beginning.
        imgBtnPlayPause.setOnClickListener(v -> {
            if (isRecording) {
                ToastUtils.showLongToast("正在录制音频，无法播放");
                return;
            }
            if (playingItemPosition != position && mMediaPlayer != null) {
                stopPlaying();
            }
            if (!isPlaying) {
                //currently MediaPlayer is not playing audio
                if (mMediaPlayer == null) {
                    playingItemPosition = position;
                    playingView = soundItem;
                    //start from beginning
                    startPlaying();
                } else {
                    //resume the currently paused MediaPlayer
                    resumePlaying();
                }
            } else {
                //pause the MediaPlayer
                pausePlaying();
            }
            // Toggled after the action. Start and resume turn it on, pause turns it off. A start
            // that failed leaves no player, so it stays off.
            isPlaying = mMediaPlayer != null && !isPlaying;
        });
        return soundItem;

    }

    /**
     * Public entry point for recording. It refuses once a clip exists and stops any playback. On
     * API 23 and above it checks storage and microphone permissions, and when either is missing it
     * requests both with code 2; the answer arrives in onRequestPermissionsResult. Below API 23,
     * permissions are granted at install time.
     */
    public void startRecord() {
        if (soundRecordList.size() > 0) {
            ToastUtils.showShortToast("最大只能保存" + MAX_AUDIO_COUNT + "条录音");
            return;
        }
        // A paused player stays loaded, since isPlaying is false for it; play clicks are refused
        // while recording anyway.
        if (isPlaying) {
            stopPlaying();
        }

        if (Build.VERSION.SDK_INT >= 23) {
            int result = ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int result1 = ContextCompat.checkSelfPermission(mContext, Manifest.permission.RECORD_AUDIO);
            if (result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED) {
                onRecordStart();
            } else {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO}, 2);
            }
        } else {
            onRecordStart();
        }
    }

    /**
     * Removing the runnable freezes the time text and seek bar at the paused position.
     */
    private void pausePlaying() {
        if (mMediaPlayer != null) {
            ImageButton imgBtnPlayPause = (ImageButton) playingView.findViewById(R.id.btn_play_pause);
            imgBtnPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_white_24dp);
            mHandler.removeCallbacks(mRunnable);
            mMediaPlayer.pause();
        }
    }

    private void resumePlaying() {
        if (mMediaPlayer != null) {
            ImageButton imgBtnPlayPause = (ImageButton) playingView.findViewById(R.id.btn_play_pause);
            imgBtnPlayPause.setBackgroundResource(R.drawable.ic_pause_white_24dp);
            // Removed before posting again so only one refresh loop runs; otherwise repeated
            // resumes would stack updates.
            mHandler.removeCallbacks(mRunnable);
            mMediaPlayer.start();
            updateSeekBar();
        }
    }

    /**
     * Toggles every interaction flag together so the bar is either fully usable or inert.
     */
    private void setSeekBarEnable(SeekBar seekBar, boolean enable) {
        if (enable) {
            seekBar.setClickable(true);
            seekBar.setEnabled(true);
            seekBar.setSelected(true);
            seekBar.setFocusable(true);
        } else {
            seekBar.setClickable(false);
            seekBar.setEnabled(false);
            seekBar.setSelected(false);
            seekBar.setFocusable(false);
        }
    }

    /**
     * Needs playingItemPosition and playingView set by the caller. prepare() is synchronous, so
     * the duration is known in time to set the seek bar maximum in milliseconds, matching
     * getCurrentPosition in mRunnable.
     */
    private void startPlaying() {
        final SeekBar seekBar = (SeekBar)playingView.findViewById(R.id.seekBar);
        ImageButton imgBtnPlayPause = (ImageButton) playingView.findViewById(R.id.btn_play_pause);
        imgBtnPlayPause.setBackgroundResource(R.drawable.ic_pause_white_24dp);

        mMediaPlayer = new MediaPlayer();
        try {
            mMediaPlayer.setDataSource(soundRecordList.get(playingItemPosition).getFilePath());
            mMediaPlayer.prepare();
            seekBar.setMax(mMediaPlayer.getDuration());

            mMediaPlayer.setOnPreparedListener(mp -> mMediaPlayer.start());

        } catch (IOException e) {
            Log.e(LOG_TAG, "prepare() failed");
            // On failure the player is released and position and row are cleared, so the next
            // click starts fresh rather than resuming.
            mMediaPlayer.release();
            mMediaPlayer = null;
            imgBtnPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_white_24dp);
            playingItemPosition = -1;
            playingView = null;
            ToastUtils.showShortToast("无法播放该录音");
            return;
        }

        //when the end of audio is reached stop the playback
        mMediaPlayer.setOnCompletionListener(mp -> stopPlaying());

        //update SeekBar.
        updateSeekBar();
        // Keeps the screen awake during playback; only stopPlaying clears the flag, so a paused
        // clip keeps it set.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    //Stop Audio file playback and reset all views to default state
    private void stopPlaying() {
        // Does nothing when no clip is loaded. The views are looked up before playingView is
        // cleared, and the runnable is removed before the player is released.
        if (mMediaPlayer != null) {
            ImageButton imgBtnPlayPause = (ImageButton) playingView.findViewById(R.id.btn_play_pause);
            SeekBar seekBar = (SeekBar)playingView.findViewById(R.id.seekBar);
            TextView edtTime = (TextView) playingView.findViewById(R.id.text_record_status);

            imgBtnPlayPause.setBackgroundResource(R.drawable.ic_play_arrow_white_24dp);
            mHandler.removeCallbacks(mRunnable);
            mMediaPlayer.stop();
            mMediaPlayer.reset();
            mMediaPlayer.release();
            mMediaPlayer = null;
            edtTime.setText("00:00");
            seekBar.setProgress(0);

            isPlaying = false;
            playingItemPosition = -1;
            playingView = null;
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * update the seek bar and playback time.
     */
    private void updateSeekBar() {
        // Posts a single one-shot update; mRunnable posts itself again, which forms a one-second
        // loop until its callbacks are removed or mMediaPlayer becomes null.
        mHandler.postDelayed(mRunnable, 1000);
    }


    /**
     * Each run shows the current position; for example 61500 ms gives 1 minute and 61 - 60 = 1
     * second, shown as 01:01.
     */
    private Runnable mRunnable = () -> {
        if (mMediaPlayer != null) {
            SeekBar seekBar = (SeekBar)playingView.findViewById(R.id.seekBar);
            TextView edtTime = (TextView) playingView.findViewById(R.id.text_record_status);
            int mCurrentPosition = mMediaPlayer.getCurrentPosition();
            seekBar.setProgress(mCurrentPosition);
            long minutes = TimeUnit.MILLISECONDS.toMinutes(mCurrentPosition);
            long seconds = TimeUnit.MILLISECONDS.toSeconds(mCurrentPosition)
                    - TimeUnit.MINUTES.toSeconds(minutes);
            edtTime.setText(String.format("%02d:%02d", minutes, seconds));
            updateSeekBar();
        }
    };

    /**
     * Only unbinds; isRecording stays true until onRecordStop runs on the service's onStopped
     * callback.
     */
    public void stopRecord() {
        if (isRecording) {
            mContext.unbindService(connection);
        }
    }

    /**
     * Returns the live list that onRecordStop appends to, and it is null before onLazyInitView.
     */
    public List<SoundRecordItem> getSoundRecordList() {
        return soundRecordList;
    }
}
