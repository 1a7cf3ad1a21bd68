package com.app.pinealgland.utils.im;

import android.media.MediaPlayer;

import java.io.IOException;

/**
 * Plays one voice message at a time; {@link #instance} is the player that plays now.
 */
public class VoicePlayer {

    public static VoicePlayer instance;

    private MediaPlayer mediaPlayer;

    /** Plays the voice file, stopping the one that played before. */
    public void play(String path) throws IOException {
        if (instance != null) {
            instance.stopVoice();
        }
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    stopVoice();
                }
            });
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            stopVoice();
            throw e;
        } catch (RuntimeException e) {
            stopVoice();
            throw e;
        }
        instance = this;
    }

    public void stopVoice() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (instance == this) {
            instance = null;
        }
    }
}
