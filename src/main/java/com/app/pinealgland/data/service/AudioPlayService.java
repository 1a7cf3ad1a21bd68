package com.app.pinealgland.data.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;

import com.app.pinealgland.AppApplication;
import com.squareup.otto.Bus;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;

import javax.inject.Inject;

/**
 * Plays one audio URL at a time (voice introductions, voice messages, sleep music) with a
 * MediaPlayer. Each play is identified by a track id chosen by the caller; every change of state
 * is posted as a MediaInfo on the app's otto bus and on EventBus, so lists can redraw their play
 * icons. Screens bind to it and talk to it through LocalBinder.
 */
public class AudioPlayService extends Service {

    public enum MediaStatus {
        /** Preparing or playing. */
        MEDIA_PLAYER_STATUS_PREPARE,
        MEDIA_PLAYER_STATUS_PAUSE,
        MEDIA_PLAYER_STATUS_COMPLETE,
        MEDIA_PLAYER_STATUS_STOP,
        MEDIA_PLAYER_STATUS_ERROR
    }

    /**
     * A change of state of the track trackId.
     */
    public static class MediaInfo {
        private final MediaStatus status;
        private final int trackId;

        public MediaInfo(MediaStatus status, int trackId) {
            this.status = status;
            this.trackId = trackId;
        }

        public MediaStatus getStatus() {
            return status;
        }

        public int getTrackId() {
            return trackId;
        }
    }

    public class LocalBinder extends Binder {
        public AudioPlayService getService() {
            return AudioPlayService.this;
        }
    }

    @Inject
    Bus bus;

    private final IBinder binder = new LocalBinder();
    private MediaPlayer player;
    private int trackId = -1;
    private MediaStatus status = MediaStatus.MEDIA_PLAYER_STATUS_STOP;
    private boolean prepared;

    public static Intent getBindIntent(Context context) {
        return new Intent(context, AudioPlayService.class);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppApplication.getComponent().inject(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        release();
        super.onDestroy();
    }

    public void initPlayer(String url, long trackId) {
        initPlayer(url, (int) trackId);
    }

    /**
     * Stops what plays and starts url as track trackId, once it is prepared.
     */
    public void initPlayer(String url, int trackId) {
        resetPlayer(trackId);
        try {
            player.setDataSource(url);
        } catch (IOException | RuntimeException e) {
            setStatus(MediaStatus.MEDIA_PLAYER_STATUS_ERROR);
            return;
        }
        setStatus(MediaStatus.MEDIA_PLAYER_STATUS_PREPARE);
        player.prepareAsync();
    }

    /**
     * Stops any playing and makes trackId the current track, with nothing loaded.
     */
    public void resetPlayer(int trackId) {
        if (player == null) {
            player = new MediaPlayer();
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    prepared = true;
                    if (status == MediaStatus.MEDIA_PLAYER_STATUS_PREPARE) {
                        mp.start();
                    }
                }
            });
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    setStatus(MediaStatus.MEDIA_PLAYER_STATUS_COMPLETE);
                }
            });
            player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    setStatus(MediaStatus.MEDIA_PLAYER_STATUS_ERROR);
                    return true;
                }
            });
        } else {
            player.reset();
        }
        prepared = false;
        if (status != MediaStatus.MEDIA_PLAYER_STATUS_STOP) {
            setStatus(MediaStatus.MEDIA_PLAYER_STATUS_STOP);
        }
        this.trackId = trackId;
        status = MediaStatus.MEDIA_PLAYER_STATUS_STOP;
    }

    public void pausePlayer() {
        if (player != null && status == MediaStatus.MEDIA_PLAYER_STATUS_PREPARE) {
            if (player.isPlaying()) {
                player.pause();
            }
            setStatus(MediaStatus.MEDIA_PLAYER_STATUS_PAUSE);
        }
    }

    public void resume() {
        if (player != null && status == MediaStatus.MEDIA_PLAYER_STATUS_PAUSE) {
            if (prepared) {
                player.start();
            }
            setStatus(MediaStatus.MEDIA_PLAYER_STATUS_PREPARE);
        }
    }

    public void stopPlayer() {
        if (player != null && status != MediaStatus.MEDIA_PLAYER_STATUS_STOP) {
            player.reset();
            setStatus(MediaStatus.MEDIA_PLAYER_STATUS_STOP);
        }
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
            setStatus(MediaStatus.MEDIA_PLAYER_STATUS_STOP);
        }
    }

    public boolean isPlaying() {
        return player != null && status == MediaStatus.MEDIA_PLAYER_STATUS_PREPARE;
    }

    public int getTrackId() {
        return trackId;
    }

    /**
     * The state of track trackId: the player's state if it is the current track, otherwise STOP.
     */
    public MediaStatus getMediaItemState(int trackId) {
        return trackId == this.trackId ? status : MediaStatus.MEDIA_PLAYER_STATUS_STOP;
    }

    private void setStatus(MediaStatus status) {
        this.status = status;
        MediaInfo info = new MediaInfo(status, trackId);
        bus.post(info);
        EventBus.getDefault().post(info);
    }
}
