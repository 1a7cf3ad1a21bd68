/*
 * Runs the YouMe voice engine as a lazily created singleton. Building it initializes the engine,
 * registers this object as the engine callback and posts a CallCommonEvent. joinChannel2 stores
 * the channel, joins it and starts a one-second timer that asks for the channel's user list, and
 * the answers arrive in onMemberChange, which posts other users' joins and leaves as CallEvents.
 * onEvent turns join success, join failure and leave completion into codes for AgoraOnCallhandler,
 * and on join success it applies the stored mic and speaker flags. leaveChannel and release stop
 * the timer.
 */
package com.mitarix.call.youme;

import android.content.Context;
import android.media.AudioManager;

import com.base.pinealgland.AccountBase;
import com.base.pinealgland.BaseEnv;
import com.mitarix.call.agora.AgoraOnCallhandler;
import com.mitarix.call.event.CallCommonEvent;
import com.mitarix.call.event.CallEvents;
import com.tencent.mars.xlog.Log;
import com.youme.voiceengine.MemberChange;
import com.youme.voiceengine.YouMeCallBackInterface;
import com.youme.voiceengine.api;
import com.youme.voiceengine.mgr.YouMeManager;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class YmrtcInit implements YouMeCallBackInterface {
    private static final String TAG = "YmrtcInit";
    private static YmrtcInit instance = null;

    /**
     * The instance is created under the class lock on the first call and never reset, so the
     * engine setup in the constructor runs at most once per process.
     */
    public static YmrtcInit getInstance() {
        if (instance == null) {
            synchronized (YmrtcInit.class) {
                if (instance == null) {
                    synchronized (YmrtcInit.class) {
                        instance = new YmrtcInit();
                    }
                }
            }
        }
        return instance;
    }

    private YmrtcInit() {
        Log.i(TAG, "YmrtcInit() called");

        YouMeManager.Init(BaseEnv.getContext());
        api.SetCallback(this);
        api.init("YOUR_YOUME_APP_KEY", "YOUR_YOUME_APP_SECRET", 0, "");
        EventBus.getDefault().post(new CallCommonEvent("0x27"));   //初始化完成，发送事件

    }

    private int role = 1;

    /**
     * 参数说明：
     * <p>
     * eventType：为事件类型，参考接口说明中的 YouMeConst::YouMeConstEventType。
     * 错误码：	为接口调用的错误码，成功时候为 0，不同接口的错误码意义不同，见接口描述。
     * channel：当前事件相关的频道名。
     * param：  为跟事件相关的参数，比如对应的语音消息文本，语音文件路径等。。
     *
     * @param eventType  事件类型
     * @param iErrorCode 错误码
     * @param channel    频道名
     * @param param      为跟事件相关的参数
     */
    @Override
    public void onEvent(int eventType, int iErrorCode, String channel, Object param) {

        Log.i(TAG, "onEvent() called with: eventType = [" + eventType + "], iErrorCode = [" + iErrorCode + "], s = [" + channel + "], o = [" + param + "]");

        if (eventType == 2/*EVENT_JOIN_CHANNEL_COMPLETE*/) {
            Log.d(TAG, "进入房间成功");

            // Reports the channel stored by joinChannel2, not the channel argument of this
            // callback.
            AgoraOnCallhandler.getInstance().onResponse(8226, this.channel); // 跟声网接通了

            /*设置麦克风是否静音。*/
            api.setMicrophoneMute(micMuted);
            /*设置整体通话音量，范围是 0~100*/
            api.setVolume(100);
            /* 设置背景音乐音量调节。范围是 0~100 */
            api.setBackgroundMusicVolume(100);
            /* 设置扬声器是否静音。 */
            api.setSpeakerMute(false);
            // Routes audio from the stored speakerOn flag, so a choice made before joining takes
            // effect once the join completes.
            setSpeakerOn(speakerOn);

        } else if (eventType == 3/*EVENT_JOIN_CHANNEL_FAILED*/) {
            Log.e(TAG, "进入房间失败,error code:" + iErrorCode);

            AgoraOnCallhandler.getInstance().onResponse(8244, this.channel); // 失败 需要告诉服务器去掉这个房间号
        } else if (eventType == 4/*EVENT_LEAVE_CHANNEL_COMPLETE*/) {
            Log.d(TAG, "离开房间成功,error code:" + iErrorCode);

            AgoraOnCallhandler.getInstance().onResponse(8225, this.channel);

        } else if (eventType == 13/*END_BACKROUND_MUSIC*/) {
            Log.d(TAG, "背景音乐播放结束,error code:" + iErrorCode);

        } else if (eventType == 61/*RECV_MESSAGE*/) {
            Log.d(TAG, "收到其他人发送的信息,error code:" + iErrorCode);

        } else if (eventType == 60/*SEND_MESSAGE_COMPLETE*/) {
            Log.d(TAG, "发送信息的结果,error code:" + iErrorCode);

        } else {
            Log.e(TAG, "其他事件类型" + eventType + "错误码:" + iErrorCode);
        }
    }

    private boolean micMuted = false;

    /**
     * Only stores the flag, and the engine receives it only when a later join completes in
     * onEvent.
     */
    public void setMicMuted(boolean micMuted) {
        this.micMuted = micMuted;
    }

    private boolean speakerOn = false;

    /**
     * Takes effect at once by putting the audio manager into in-call mode and switching the
     * speakerphone, and the flag is kept so onEvent can apply it again after the next join.
     */
    public void setSpeakerOn(boolean speakerOn) {
        this.speakerOn = speakerOn;
        audioManager = (AudioManager) BaseEnv.getContext().getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            // 模式
            audioManager.setMode(AudioManager.MODE_IN_CALL);
            // 选择输出设备
            audioManager.setSpeakerphoneOn(speakerOn);
        }

    }

    public void sendMessage(String text) {
        api.sendMessage(channel, text);
    }

    private Timer timer;
    private TimerTask timerTask;

    /**
     * iRestCode			系统错误码
     * iRequestID		        REST 请求的 id，发起 REST 请求的时候调用方获得
     * <p>
     * strContent			REST 请求返回的数据
     */
    @Override
    public void onRequestRestAPI(int iRestCode, int iRequestID, String strContent, String strCookies) {
    }

    /**
     * channel：为当前频道。
     * listMemChange: 为发生变化的用户列表，参考 YouMeConst::YouMeMemberChange 结构
     * bJoin：true 为加入房间，false 为退出房间
     */
    @Override
    public void onMemberChange(String channel, MemberChange[] listMemChange, boolean bJoin) {

        Log.i(TAG, "onMemberChange() called with: s = [" + channel + "], , b = [" + bJoin + "]");

        if (listMemChange.length > 0) {
            for (int i = 0; i < listMemChange.length; i++) {
                MemberChange memberChange = listMemChange[i];
                Log.i(TAG, "onMemberChange: " + memberChange.userID + " isjoin:" + memberChange.isJoin);

                // The local user's own entry is skipped. Entries after it are still posted.
                if (AccountBase.getInstance().getUid().equals(memberChange.userID)) continue;

                CallEvents callEvents = null;
                // Each remaining entry becomes one CallEvents, code 8217 for a join and 8224 for a
                // leave, tagged with the user id and channel.
                if (memberChange.isJoin) {
                    callEvents = new CallEvents(8217); // 用户加入
                } else {
                    callEvents = new CallEvents(8224); // 用户离开
                }
                callEvents.setFromUid(memberChange.userID);
                callEvents.setChannel(channel);
                EventBus.getDefault().post(callEvents);
            }

        }
    }

    @Override
    public void onBroadcast(int i, String s, String s1, String s2, String s3) {

    }
    private String channel;

    public void joinChannel2(String channel, String uid) {
        Log.i(TAG, "joinChannel() called with: channel = [" + channel + "], uid = [" + uid + "]");

        // The channel is stored before the join call. Join callbacks, polling and sendMessage all
        // read this field.
        this.channel = channel;
        api.joinChannelSingleMode(uid, channel, 1, false);

        // Starts the poll after the channel is stored, because each tick reads the channel field.
        startUserListPolling(); // 轮询获取频道中人员列表

    }

    /**
     * Cancels both the timer and its task and clears the fields, so calling it again, or before
     * any join, does nothing.
     */
    private void cancelTimers() {
        if (timer != null) {
            timer.cancel();
        }
        if (timerTask != null) {
            timerTask.cancel();
        }
        timer = null;
        timerTask = null;
    }

    private void startUserListPolling() {
        // Cancelling first keeps at most one polling timer alive when joinChannel2 is called
        // again.
        cancelTimers();

        timer = new Timer();
        timerTask = new TimerTask() {

            @Override
            public void run() {
                api.getChannelUserList(channel, -1, true);   // 通过 onMemberChange 返回频道用户
            }
        };
        // First poll after 1000 ms, then one every 1000 ms until cancelTimers runs.
        timer.schedule(timerTask, 1000, 1000);
    }

    public void leaveChannel(String channel) {
        // Leaves every channel the engine is in, whatever channel is passed, and then stops
        // polling.
        api.leaveChannelAll();                //退出所有频道。
        cancelTimers();
    }

    public void setWhine2(boolean bEnable, float value) {
        Log.i(TAG, "setWhine() called with: sound = [" + bEnable + "], value = [" + value + "]");
        // Only the pitch value reaches the engine, so a value of 0 is what returns the voice to
        // normal.
        api.setSoundtouchPitchSemiTones(value);
    }

    /**
     * Stops polling and resets the flags to their defaults; the engine stays initialized and the
     * singleton is kept.
     */
    public void release() {
        Log.i(TAG, "unInit() called");
        cancelTimers();
        role = 1;
        micMuted = false;
        speakerOn = false;
    }

    private AudioManager audioManager;
}
