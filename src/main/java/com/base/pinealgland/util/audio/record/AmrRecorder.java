/*
 * Records chat voice messages through AudioRecorder, changing only the file extension and the
 * format, AMR narrowband for container and encoder. The recording methods pass straight to start,
 * stop and cancel, and getDuration reports the count of 100 ms ticks rather than whole seconds.
 */
package com.base.pinealgland.util.audio.record;

import android.media.MediaRecorder;

import java.io.IOException;

/**
 * Voice messages of the chat, recorded as AMR.
 */
public class AmrRecorder extends AudioRecorder {

    public AmrRecorder(CallBack callBack) {
        super(callBack);
    }

    public void startRecording() throws IOException {
        start();
    }

    public void stopRecording() {
        stop();
    }

    public void cancelRecording() {
        cancel();
    }

    /**
     * Length in tenths of a second.
     */
    @Override
    public int getDuration() {
        return getTicks();
    }

    @Override
    protected String getExtension() {
        return ".amr";
    }

    @Override
    protected void configure(MediaRecorder recorder) {
        recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
    }
}
