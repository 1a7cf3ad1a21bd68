/*
 * Gives notification feedback. A raw sound resource plays through the shared SGMediaPlayer
 * together with a vibration pattern, at most once per second, and only vibration happens when the
 * "normal_voice_open" preference is off. Short effects play through a SoundPool that is created on
 * first use.
 */
package com.mitarix.msg;

import android.media.AudioManager;
import android.media.Ringtone;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.RawRes;

import com.base.pinealgland.BaseEnv;
import com.base.pinealgland.util.CommonUtils;
import com.base.pinealgland.util.audio.play.SGMediaPlayer;
import com.base.pinealgland.util.file.SharePref;
import com.tencent.mars.xlog.Log;

/**
 * 类名 MediaPlayerHelper
 * <p>
 * 播放提示音
 * </p>
 */

public class MediaPlayerHelper {
    private static final String TAG = "MediaPlayerHelper";

    private static MediaPlayerHelper instance;

    public static MediaPlayerHelper getInstance() {
        if (instance == null) {
            synchronized (MediaPlayerHelper.class) {
                instance = new MediaPlayerHelper();
            }
        }
        return instance;
    }
    /**
     * Updated only when a play is attempted, so a throttled call does not extend the window. Calls
     * at 0, 600 and 1100 ms give play, skip and play.
     */
    private long lastPlayTime;

    public void playAndVibrate(@RawRes int res) {
        // Sound is on when the preference has never been set.
        boolean openVoice = SharePref.getInstance().getBoolean("normal_voice_open",true);
        if (openVoice) {
            Log.i(TAG, "viberateAndPlayTone() called with: res = [" + res + "]");
            long curTime = System.currentTimeMillis();
            if (curTime - lastPlayTime < 1000) {
                Log.i("play_music", "lastNotifiyTime:" + (curTime - lastPlayTime));
                return;
            } else {
                //设置最后播放时间
                try {
                    lastPlayTime = curTime;
                    // Builds an android.resource URI from the package name and the raw resource
                    // id.
                    play(Uri.parse("android.resource://" + BaseEnv.getContext().getPackageName() + "/" + res).toString());
                    CommonUtils.vibrator(new long[]{0, 180, 80, 120}, -1);
                } catch (Exception e) {
                    Log.d("play_music", "play music exception:" + e.getMessage());
                    e.printStackTrace();
                }
            }
        } else {
            Log.i(TAG, "viberateAndPlayTone() called with: button = [ close ]");
            // With sound off the device still vibrates with the same pattern, and no throttle
            // applies.
            CommonUtils.vibrator(new long[]{0, 180, 80, 120}, -1);
        }
    }

    private void play(String res) {
        Log.i(TAG, "play() called with: res = [" + res + "]");
        SGMediaPlayer instance = SGMediaPlayer.getInstance();
        // A tone that arrives while the player is busy is dropped instead of interrupting, though
        // lastPlayTime has already moved.
        if (instance.isPlaying()) {
            Log.i(TAG, "play: media player is playing ");
            return;
        }
        instance.resetPlayer();
        instance.start(res);
    }

    private Ringtone ringtone;


    /**
     * 停止播放系统铃声
     */
    public void stopRingtone() {
        if (ringtone != null && ringtone.isPlaying()) {
            ringtone.stop();
        }
    }


    private SoundPool soundPool;

    /**
     * 短暂的音效播放
     */
    public void playSound(@RawRes int res,int loop) {
        try {
            if (soundPool == null) {

                // SoundPool.Builder needs API 21, so older devices use the constructor with up to
                // 10 streams on the system stream.
                if(Build.VERSION.SDK_INT >= 21){
                    soundPool = new SoundPool.Builder().build();
                } else {
                    soundPool = new SoundPool(10, AudioManager.STREAM_SYSTEM, 5);
                }
            }
            // Each call loads the resource again and gets a new sample id.
            final int soundId = soundPool.load(BaseEnv.getContext(), res, 1);
            final int loops = loop;
            // The listener is replaced on each call and plays only the sample this call loaded,
            // and only when the load status is 0, which means success.
            soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                @Override
                public void onLoadComplete(SoundPool pool, int sampleId, int status) {
                    if (sampleId == soundId && status == 0) {
                        //播放音频
                        pool.play(sampleId, 1, 1, 0, loops, 1);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void releaseSoundPool() {
        // The pool is released and the field cleared, so the next playSound builds a fresh pool.
        if (soundPool != null) {
            try {
                soundPool.pause(2);
                soundPool.stop(2);
                soundPool.release();
                soundPool = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
