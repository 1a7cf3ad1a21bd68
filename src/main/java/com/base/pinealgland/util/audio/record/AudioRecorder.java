/*
 * Drives one MediaRecorder at a time: start releases any earlier one, makes a timestamped file in
 * the cache directory, lets a subclass pick the format through configure and getExtension, then
 * prepares and starts. While recording, a runnable on the main looper counts 100 ms ticks and
 * reports the volume, so the call back runs on the main thread. stop ends the ticks and frees the
 * recorder; cancel also deletes the file.
 */
package com.base.pinealgland.util.audio.record;

import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.base.pinealgland.BaseEnv;

import java.io.File;
import java.io.IOException;

/**
 * Records the microphone into a file in the cache; the call back hears the state and, every
 * tenth of a second, the volume (0 to 100).
 */
public class AudioRecorder {
    public static final int STATE_IDLE = 0;
    public static final int STATE_RECORDING = 1;
    public static final int STATE_STOPPED = 2;

    private static final String TAG = "AudioRecorder";
    private static final long TICK_MILLIS = 100;

    private final CallBack callBack;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaRecorder recorder;
    private String filePath;
    private int ticks;

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            ticks++;
            if (callBack != null && recorder != null) {
                // getMaxAmplitude gives the peak since its last call, up to 32767: 16384 gives
                // 16384 * 100 / 32767 = 50.
                callBack.onVolumeChanged(Math.min(100, recorder.getMaxAmplitude() * 100 / 32767));
            }
            // The runnable reposts itself until stop removes it.
            handler.postDelayed(this, TICK_MILLIS);
        }
    };

    public AudioRecorder(CallBack callBack) {
        this.callBack = callBack;
    }

    public void start() throws IOException {
        // An earlier recording is stopped, reporting STATE_STOPPED, before filePath is replaced.
        release();
        File file = new File(BaseEnv.getContext().getCacheDir(), "voice_" + System.currentTimeMillis() + getExtension());
        filePath = file.getAbsolutePath();
        recorder = new MediaRecorder();
        // MediaRecorder needs this order: source, then format and encoder in configure, then
        // output file, then prepare and start.
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        configure(recorder);
        recorder.setOutputFile(filePath);
        // If prepare or start throws, no tick is posted and no state sent; a later stop still
        // releases the recorder.
        recorder.prepare();
        recorder.start();
        ticks = 0;
        handler.postDelayed(ticker, TICK_MILLIS);
        notifyState(STATE_RECORDING);
    }

    public void stop() {
        handler.removeCallbacks(ticker);
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (RuntimeException e) {
                Log.w(TAG, "stop: " + e.getMessage());
            }
            recorder.release();
            recorder = null;
            // Sent only when a recorder was live, so a repeated stop reports nothing.
            notifyState(STATE_STOPPED);
        }
    }

    public void release() {
        stop();
    }

    /**
     * Stops and deletes the recording.
     */
    public void cancel() {
        stop();
        if (filePath != null && !new File(filePath).delete()) {
            Log.w(TAG, "cancel: can't delete " + filePath);
        }
        filePath = null;
    }

    public String getFilePath() {
        return filePath;
    }

    /**
     * Length of the recording in whole seconds.
     */
    public int getDuration() {
        // Integer division drops the rest: 37 ticks give 3 seconds.
        return getTicks() / 10;
    }

    protected int getTicks() {
        return ticks;
    }

    protected String getExtension() {
        return ".m4a";
    }

    protected void configure(MediaRecorder recorder) {
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
    }

    private void notifyState(int state) {
        if (callBack != null) {
            callBack.onStateChanged(state);
        }
    }

    public interface CallBack {
        void onStateChanged(int state);

        void onVolumeChanged(int volume);
    }
}
