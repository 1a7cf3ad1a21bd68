/*
 * Stand-in for the YouMe voice engine SDK (com.youme.voiceengine.api), a vendor SDK that no registry
 * serves and whose voice server and audio device cannot be reached from here. It keeps the
 * channel membership of this process and reports init, join, leave, member lists and sent messages
 * to the callback on the main thread, as the SDK does after the call returns. The audio settings
 * (mute, volume, pitch) have no device to act on.
 */
package com.youme.voiceengine;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class api {

    public static final int EVENT_INIT_OK = 0;
    public static final int EVENT_JOIN_CHANNEL_COMPLETE = 2;
    public static final int EVENT_JOIN_CHANNEL_FAILED = 3;
    public static final int EVENT_LEAVE_CHANNEL_COMPLETE = 4;
    public static final int EVENT_SEND_MESSAGE_COMPLETE = 60;
    /** Error code of this stand-in: the call needs init, or a joined channel, first. */
    public static final int ERROR_WRONG_STATE = -7;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Map<String, Set<String>> CHANNELS = new HashMap<>();
    private static volatile YouMeCallBackInterface callback;
    private static boolean initialized;
    private static String localUserId;

    private api() {
    }

    private static void post(final int eventType, final int errorCode, final String channel, final Object param) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onEvent(eventType, errorCode, channel, param);
                }
            }
        });
    }

    public static void SetCallback(YouMeCallBackInterface callBackInterface) {
        callback = callBackInterface;
    }

    public static synchronized void init(String appKey, String appSecret, int serverRegion, String extRegion) {
        initialized = true;
        post(EVENT_INIT_OK, 0, "", null);
    }

    public static synchronized void joinChannelSingleMode(String userId, String channel, int role, boolean autoRecv) {
        if (!initialized || userId == null || channel == null) {
            post(EVENT_JOIN_CHANNEL_FAILED, ERROR_WRONG_STATE, channel, userId);
            return;
        }
        localUserId = userId;
        Set<String> members = CHANNELS.get(channel);
        if (members == null) {
            members = new LinkedHashSet<>();
            CHANNELS.put(channel, members);
        }
        members.add(userId);
        post(EVENT_JOIN_CHANNEL_COMPLETE, 0, channel, userId);
    }

    /** Reports the channel's users through onMemberChange. */
    public static synchronized void getChannelUserList(final String channel, int maxCount, boolean notifyMemberChange) {
        Set<String> members = CHANNELS.get(channel);
        List<MemberChange> list = new ArrayList<>();
        if (members != null) {
            for (String userId : members) {
                if (maxCount >= 0 && list.size() >= maxCount) {
                    break;
                }
                MemberChange change = new MemberChange();
                change.userID = userId;
                change.isJoin = true;
                list.add(change);
            }
        }
        final MemberChange[] changes = list.toArray(new MemberChange[0]);
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onMemberChange(channel, changes, true);
                }
            }
        });
    }

    public static synchronized void leaveChannelAll() {
        for (Map.Entry<String, Set<String>> entry : new HashMap<>(CHANNELS).entrySet()) {
            if (entry.getValue().remove(localUserId)) {
                if (entry.getValue().isEmpty()) {
                    CHANNELS.remove(entry.getKey());
                }
                post(EVENT_LEAVE_CHANNEL_COMPLETE, 0, entry.getKey(), localUserId);
            }
        }
    }

    public static synchronized void sendMessage(String channel, String text) {
        Set<String> members = CHANNELS.get(channel);
        boolean joined = members != null && members.contains(localUserId);
        post(EVENT_SEND_MESSAGE_COMPLETE, joined ? 0 : ERROR_WRONG_STATE, channel, text);
    }

    public static void setMicrophoneMute(boolean mute) {
    }

    public static void setSpeakerMute(boolean mute) {
    }

    public static void setVolume(int volume) {
    }

    public static void setBackgroundMusicVolume(int volume) {
    }

    public static void setSoundtouchPitchSemiTones(float semiTones) {
    }
}
