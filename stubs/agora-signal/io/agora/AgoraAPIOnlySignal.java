/*
 * Stand-in for the old Agora signalling SDK (io.agora.AgoraAPIOnlySignal), a vendor jar that no
 * registry serves and whose signalling server cannot be reached from here. The clients of this
 * process form the signalling network: login puts an account online, invites, answers and channel
 * events reach the client logged in under the peer's account, and every callback is delivered on
 * the main thread, as the SDK delivers them after the call returns. The token cannot be checked
 * without the vendor's server; an empty account or token is refused.
 */
package io.agora;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Only login, user attributes, invites and channel membership are imitated here; the SDK's message
 * sending calls, such as messageInstantSend and messageChannelSend, are absent, so this stub never
 * calls the message callbacks of ICallBack.
 */
public class AgoraAPIOnlySignal {

    /** onLogout codes: logged out by logout(), or by a login of the same account elsewhere. */
    public static final int LOGOUT_MANUAL = 101;
    public static final int LOGOUT_KICKED = 103;
    /** Error codes of this stand-in. */
    public static final int ERROR_INVALID_ARGUMENT = 1;
    public static final int ERROR_NOT_LOGGED_IN = 2;
    public static final int ERROR_PEER_OFFLINE = 3;

    private interface Event {
        void deliver(IAgoraAPI.ICallBack callBack);
    }

    private static final Object LOCK = new Object();
    private static final Map<String, AgoraAPIOnlySignal> ONLINE = new HashMap<>();
    private static final Map<String, Map<String, String>> USER_ATTRS = new HashMap<>();
    private static final Map<String, Map<String, AgoraAPIOnlySignal>> CHANNELS = new HashMap<>();
    private static int nextUid = 1;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile IAgoraAPI.ICallBack callBack;
    private String account;
    private int uid;

    AgoraAPIOnlySignal() {
    }

    private void post(final Event event) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                IAgoraAPI.ICallBack target = callBack;
                if (target != null) {
                    event.deliver(target);
                }
            }
        });
    }

    public void callbackSet(IAgoraAPI.ICallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * appId, deviceId, retryTimeSec and retryCount are ignored. With no network link this stub
     * never drops or retries a login, so onReconnecting and onReconnected are never called, while
     * the SDK retries a lost connection within these limits.
     */
    public void login2(String appId, final String account, String token, int uid, String deviceId,
                       int retryTimeSec, int retryCount) {
        if (account == null || account.isEmpty() || token == null || token.isEmpty()) {
            post(cb -> cb.onLoginFailed(ERROR_INVALID_ARGUMENT));
            return;
        }
        synchronized (LOCK) {
            if (this.account != null) {
                goOffline();
            }
            final AgoraAPIOnlySignal previous = ONLINE.get(account);
            if (previous != null) {
                previous.goOffline();
                previous.post(cb -> cb.onLogout(LOGOUT_KICKED));
            }
            this.account = account;
            this.uid = uid != 0 ? uid : nextUid++;
            ONLINE.put(account, this);
            final int loggedUid = this.uid;
            post(cb -> cb.onLoginSuccess(loggedUid, 0));
        }
    }

    public void logout() {
        synchronized (LOCK) {
            if (account == null) {
                return;
            }
            goOffline();
        }
        post(cb -> cb.onLogout(LOGOUT_MANUAL));
    }

    /** Leaves every channel and the online list. Called under LOCK. */
    private void goOffline() {
        for (String channel : new ArrayList<>(CHANNELS.keySet())) {
            leave(channel);
        }
        ONLINE.remove(account);
        account = null;
    }

    public int isOnline() {
        synchronized (LOCK) {
            return account != null ? 1 : 0;
        }
    }

    public void setAttr(String name, String value) {
        synchronized (LOCK) {
            if (account == null) {
                post(cb -> cb.onError("setAttr", ERROR_NOT_LOGGED_IN, "not logged in"));
                return;
            }
            Map<String, String> attrs = USER_ATTRS.get(account);
            if (attrs == null) {
                attrs = new HashMap<>();
                USER_ATTRS.put(account, attrs);
            }
            attrs.put(name, value);
        }
    }

    public void getUserAttr(final String account, final String name) {
        synchronized (LOCK) {
            Map<String, String> attrs = USER_ATTRS.get(account);
            final String value = attrs != null && attrs.get(name) != null ? attrs.get(name) : "";
            post(cb -> cb.onUserAttrResult(account, name, value));
        }
    }

    /** The peer client, or null after reporting to this client that the peer cannot be reached. */
    private AgoraAPIOnlySignal reachPeer(final String channel, final String peer, final int peerUid, final String extra) {
        final int code = account == null ? ERROR_NOT_LOGGED_IN : ONLINE.containsKey(peer) ? 0 : ERROR_PEER_OFFLINE;
        if (code != 0) {
            post(cb -> cb.onInviteFailed(channel, peer, peerUid, code, extra));
            return null;
        }
        return ONLINE.get(peer);
    }

    public void channelInviteUser2(final String channel, final String peer, final String extra) {
        synchronized (LOCK) {
            final AgoraAPIOnlySignal target = reachPeer(channel, peer, 0, extra);
            if (target != null) {
                final String from = account;
                final int fromUid = uid;
                target.post(cb -> cb.onInviteReceived(channel, from, fromUid, extra));
                post(cb -> cb.onInviteReceivedByPeer(channel, peer, target.uid));
            }
        }
    }

    public void channelInviteAccept(final String channel, String peer, int peerUid) {
        synchronized (LOCK) {
            AgoraAPIOnlySignal target = reachPeer(channel, peer, peerUid, "");
            if (target != null) {
                final String from = account;
                final int fromUid = uid;
                target.post(cb -> cb.onInviteAcceptedByPeer(channel, from, fromUid, ""));
            }
        }
    }

    public void channelInviteRefuse(final String channel, String peer, int peerUid, final String extra) {
        synchronized (LOCK) {
            AgoraAPIOnlySignal target = reachPeer(channel, peer, peerUid, extra);
            if (target != null) {
                final String from = account;
                final int fromUid = uid;
                target.post(cb -> cb.onInviteRefusedByPeer(channel, from, fromUid, extra));
            }
        }
    }

    public void channelInviteEnd(final String channel, final String peer, final int peerUid) {
        synchronized (LOCK) {
            AgoraAPIOnlySignal target = account == null ? null : ONLINE.get(peer);
            if (target != null) {
                final String from = account;
                final int fromUid = uid;
                target.post(cb -> cb.onInviteEndByPeer(channel, from, fromUid, ""));
            }
            post(cb -> cb.onInviteEndByMyself(channel, peer, peerUid));
        }
    }

    public void channelJoin(final String channel) {
        synchronized (LOCK) {
            if (account == null) {
                post(cb -> cb.onChannelJoinFailed(channel, ERROR_NOT_LOGGED_IN));
                return;
            }
            Map<String, AgoraAPIOnlySignal> members = CHANNELS.get(channel);
            if (members == null) {
                members = new LinkedHashMap<>();
                CHANNELS.put(channel, members);
            }
            final String me = account;
            final int myUid = uid;
            for (AgoraAPIOnlySignal member : members.values()) {
                if (member != this) {
                    member.post(cb -> cb.onChannelUserJoined(me, myUid));
                }
            }
            members.put(account, this);
            final String[] accounts = members.keySet().toArray(new String[0]);
            final int[] uids = new int[accounts.length];
            for (int i = 0; i < accounts.length; i++) {
                uids[i] = members.get(accounts[i]).uid;
            }
            post(cb -> cb.onChannelJoined(channel));
            post(cb -> cb.onChannelUserList(accounts, uids));
        }
    }

    public void channelLeave(String channel) {
        synchronized (LOCK) {
            leave(channel);
        }
    }

    /** Called under LOCK. */
    private void leave(final String channel) {
        Map<String, AgoraAPIOnlySignal> members = CHANNELS.get(channel);
        if (members == null || members.get(account) != this) {
            return;
        }
        members.remove(account);
        if (members.isEmpty()) {
            CHANNELS.remove(channel);
        }
        final String me = account;
        final int myUid = uid;
        for (AgoraAPIOnlySignal member : members.values()) {
            member.post(cb -> cb.onChannelUserLeaved(me, myUid));
        }
        post(cb -> cb.onChannelLeaved(channel, 0));
    }

    /** Every member of the channel, and this client, hear of the new value. */
    public void channelSetAttr(final String channel, final String name, final String value) {
        synchronized (LOCK) {
            List<AgoraAPIOnlySignal> targets = new ArrayList<>();
            if (CHANNELS.containsKey(channel)) {
                targets.addAll(CHANNELS.get(channel).values());
            }
            if (!targets.contains(this)) {
                targets.add(this);
            }
            for (AgoraAPIOnlySignal target : targets) {
                target.post(cb -> cb.onChannelAttrUpdated(channel, name, value, "update"));
            }
        }
    }

    public void channelQueryUserNum(final String channel) {
        synchronized (LOCK) {
            final int count = CHANNELS.containsKey(channel) ? CHANNELS.get(channel).size() : 0;
            post(cb -> cb.onChannelQueryUserNumResult(channel, 0, count));
        }
    }
}
