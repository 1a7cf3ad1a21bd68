package com.base.pinealgland.util.audio.play;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;

import com.base.pinealgland.BaseEnv;

import java.io.IOException;

/**
 * The one player for notification tones and rings (an url, a file path or an
 * android.resource:// uri).
 */
public class SGMediaPlayer {
    private static final String TAG = "SGMediaPlayer";
    private static volatile SGMediaPlayer instance;
    private MediaPlayer player;

    private SGMediaPlayer() {
    }

    public static SGMediaPlayer getInstance() {
        if (instance == null) {
            synchronized (SGMediaPlayer.class) {
                if (instance == null) {
                    instance = new SGMediaPlayer();
                }
            }
        }
        return instance;
    }

    public synchronized boolean isPlaying() {
        try {
            return player != null && player.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    /**
     * Plays the source from its start; a source that can't be opened is only logged.
     */
    public synchronized void start(String source) {
        resetPlayer();
        try {
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setDataSource(BaseEnv.getContext(), Uri.parse(source));
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            player.prepareAsync();
        } catch (IOException | IllegalStateException | IllegalArgumentException e) {
            Log.w(TAG, "start " + source + ": " + e.getMessage());
        }
    }

    /**
     * Makes the player ready for a new source, creating it if needed.
     */
    public synchronized void resetPlayer() {
        if (player == null) {
            player = new MediaPlayer();
        } else {
            player.reset();
        }
    }

    /**
     * Stops whatever plays and frees the player.
     */
    public static void stop() {
        SGMediaPlayer current = getInstance();
        synchronized (current) {
            if (current.player != null) {
                try {
                    current.player.stop();
                } catch (IllegalStateException e) {
                    Log.w(TAG, "stop: " + e.getMessage());
                }
                current.player.release();
                current.player = null;
            }
        }
    }
}
