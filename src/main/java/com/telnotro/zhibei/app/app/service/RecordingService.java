/*
 * Records microphone audio to an AAC file in a SoundRecorder folder on external storage, as a
 * bound service. Binding starts the recording at once and returns a RecordingBinder, from which
 * the client takes the service and sets a RecordingListener. While a recording runs, a Timer runs
 * RecordingTickTask about once a second, and that task reports elapsed time through mHandler.
 * Unbinding during a recording, or a direct stopRecording call, stops and releases the recorder,
 * reports the file path and duration, and cancels the timer.
 */
package com.telnotro.zhibei.app.app.service;

import android.app.Service;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Binder;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import com.telnotro.zhibei.app.R;

import java.io.File;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public class RecordingService extends Service {

    private static final String LOG_TAG = "RecordingService";

    private String mFilePath = null;

    private MediaRecorder mRecorder = null;

    /**
     * Set by the client only after binding, so it is still null when recording starts in onBind;
     * every use checks it for null.
     */
    RecordingListener listener;

    /**
     * Wall-clock start of the current recording; both tick and stop durations subtract it from
     * System.currentTimeMillis().
     */
    long mStartingTimeMillis = 0;

    private Timer timer = null;

    /**
     * Tied to the Looper of the thread that constructs the service; tick reports are posted here
     * so the listener does not run on the Timer thread.
     */
    Handler mHandler = new Handler();

    /**
     * 5 * 60 = 300 s, handed to MediaRecorder as 300 * 1000 = 300000 ms.
     */
    private final static int MAX_RECORD_SEC = 5 * 60;//录制时长*60，单位s

    @Override
    public IBinder onBind(Intent intent) {
        startRecording();//录制开始的时候就立马绑定service

        return new RecordingBinder(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        if (mRecorder != null) {//录制过程中强制退出页面，需要停止服务
            stopRecording();
        }

        return super.onUnbind(intent);
    }

    public void setFileNameAndPath() {
        File f;

        File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/SoundRecorder");

        if (!dir.exists()) {
            dir.mkdir();
        }

        // Repeats until no plain file exists at the path, taking a fresh millisecond timestamp on
        // each pass, which gives names like <app name>_<millis>.aac.
        do {
            mFilePath = Environment.getExternalStorageDirectory().getAbsolutePath();
            mFilePath += "/SoundRecorder/" + getString(R.string.app_name) + "_" + (System.currentTimeMillis()) + ".aac";
            f = new File(mFilePath);
        } while (f.exists() && !f.isDirectory());
    }

    public void setListener(RecordingListener listener) {//绑定录音监听事件
        this.listener = listener;
    }

    public void startRecording() {
        setFileNameAndPath();

        // A new recorder on each call; the setters follow the order MediaRecorder needs: source,
        // then format, then output file, then encoder settings.
        mRecorder = new MediaRecorder();
        mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
        mRecorder.setOutputFile(mFilePath);
        mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        mRecorder.setAudioChannels(1);
        mRecorder.setAudioSamplingRate(44100);
        mRecorder.setAudioEncodingBitRate(192000);
        mRecorder.setMaxDuration(MAX_RECORD_SEC * 1000);
        // Only the max-duration info event is forwarded; any other info code is ignored.
        mRecorder.setOnInfoListener((MediaRecorder mr, int what, int extra) -> {
            if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
                if (listener != null)
                    listener.onMaxDurationReached();
            }
        });
        try {
            mRecorder.prepare();
            mRecorder.start();
            // Taken after start(), so reported durations leave out the preparation time.
            mStartingTimeMillis = System.currentTimeMillis();

        } catch (IOException e) {
            // On failure the recorder is released and nulled and no timer starts, so the listener
            // gets neither ticks nor onStopped, and onUnbind skips stopping.
            Log.e(LOG_TAG, "prepare() failed");
            mRecorder.release();
            mRecorder = null;
            return;
        }

        timer = new Timer();
        TimerTask timerTask = new RecordingTickTask(this);
        // First tick at once, then one about every 1000 ms on the Timer's own thread.
        timer.schedule(timerTask, 0, 1000);//开启时间计时任务
    }

    public void stopRecording() {
        // stop() throws a RuntimeException when no valid data was recorded, for example right
        // after start; it is logged and cleanup still goes on.
        try {
            mRecorder.stop();
        } catch (RuntimeException e) {
            Log.e(LOG_TAG, "stop() failed");
        }
        // Measured before release; for example, a start at 10000 ms and a stop at 73500 ms give
        // 63500 ms.
        long mElapsedMillis = (System.currentTimeMillis() - mStartingTimeMillis);
        mRecorder.release();

        if (listener != null) {
            listener.onStopped(mFilePath, mElapsedMillis);
        }

        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        // Nulled last so that onUnbind can tell no recording is active.
        mRecorder = null;
    }

    /**
     * Returned from onBind so a client in the same process can reach the service and call
     * setListener.
     */
    public static class RecordingBinder extends Binder {
        final RecordingService service;

        public RecordingBinder(RecordingService service) {
            this.service = service;
        }

        public RecordingService getService() {
            return service;
        }
    }

    public interface RecordingListener {
        void onMaxDurationReached();//录制时长到达最大值回调
        void onTick(long millis);//录制进行中回调
        void onStopped(String recordFilePath, long millis);//录制停止回调
    }
}
