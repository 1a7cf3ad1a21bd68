package com.mitarix.socket;

import android.text.TextUtils;

import com.base.pinealgland.AccountBase;
import com.base.pinealgland.socket.SendSocketEvent;
import com.base.pinealgland.util.file.SharePref;
import com.mitarix.MsgCallEnv;
import com.mitarix.msg.tuohn.TuohnIMClient;
import com.mitarix.msg.tuohn.TuohnMessageHandle;
import com.tencent.mars.xlog.Log;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

import rx.functions.Action1;

/**
 * The app's socket: open while start() holds, closed by stop(). It writes the frames posted as
 * SendSocketEvent and those built here (heartbeat "0", sign-in "1", call report "3", log "5"),
 * and hands incoming chat and command frames to TuohnMessageHandle. The server address is the
 * setting PREF_HOST / PREF_PORT.
 */
public class SocketUtil {
    private static final String TAG = "SocketUtil";
    public static final String PREF_HOST = "socket_host";
    public static final String PREF_PORT = "socket_port";
    private static final String DEFAULT_HOST = "127.0.0.1";
    private static final int DEFAULT_PORT = 9301;
    private static SocketUtil instance;
    private final MinaSocket socket;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private volatile boolean started;
    private volatile String clientId = "";

    public static synchronized SocketUtil getInstance() {
        if (instance == null) {
            instance = new SocketUtil();
        }
        return instance;
    }

    private SocketUtil() {
        socket = MsgCallEnv.getComponent().getMinaSocket();
        socket.setListener(new MinaSocket.Listener() {
            @Override
            public void onFrame(String frame) {
                handleFrame(frame);
            }
        });
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onSendSocketEvent(SendSocketEvent event) {
        write(event.getJson());
    }

    public void start() {
        started = true;
        ensureConnected();
    }

    public void stop() {
        started = false;
        clientId = "";
        executor.execute(new Runnable() {
            @Override
            public void run() {
                socket.close();
            }
        });
    }

    /**
     * Another account signed in: the connection is opened again under it.
     */
    public void onLogin() {
        clientId = "";
        executor.execute(new Runnable() {
            @Override
            public void run() {
                socket.close();
            }
        });
        ensureConnected();
    }

    public void ensureConnected() {
        if (!started) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (started && !socket.isConnected() && socket.connect(host(), port())) {
                    socket.send(frame("1").put("token", SharePref.getInstance().getString("loginToken", "")).toString());
                }
            }
        });
    }

    private String host() {
        return SharePref.getInstance().getString(PREF_HOST, DEFAULT_HOST);
    }

    private int port() {
        try {
            return Integer.parseInt(SharePref.getInstance().getString(PREF_PORT, String.valueOf(DEFAULT_PORT)));
        } catch (NumberFormatException e) {
            return DEFAULT_PORT;
        }
    }

    public boolean isConnected() {
        return socket.isConnected();
    }

    /**
     * The id the server gave this connection, "" until it has.
     */
    public String getClientId() {
        return clientId;
    }

    public void sendHeartbeat() {
        write(frame("0").toString());
    }

    /**
     * A frame of the given type carrying the map.
     */
    public void send(String type, Map<String, String> map) {
        Frame frame = frame(type);
        for (Map.Entry<String, String> entry : map.entrySet()) {
            frame.put(entry.getKey(), entry.getValue());
        }
        write(frame.toString());
    }

    /**
     * A call report: code ct about the order and channel, with an engine error code.
     */
    public void send(String ct, String orderId, String channel, String error) {
        write(frame("3").put("ct", ct).put("o", orderId).put("c", channel).put("err", error).toString());
    }

    public void sendLog(String uid, int type, String content) {
        write(frame("5").put("u", uid).put("lt", String.valueOf(type)).put("c", content).toString());
    }

    /**
     * Uploads a log file of the given type to the server; deleteAfterUpload removes it once the
     * server has it.
     */
    public void uploadFile(final String type, final boolean deleteAfterUpload, final File file) {
        if (file == null || !file.exists()) {
            Log.i(TAG, "uploadFile: no file for " + type);
            return;
        }
        MsgCallEnv.getComponent().getBaseDataManager().uploadFile(type, file).subscribe(new Action1<JSONObject>() {
            @Override
            public void call(JSONObject jsonObject) {
                Log.i(TAG, "uploadFile done: " + type);
                if (deleteAfterUpload && !file.delete()) {
                    Log.i(TAG, "uploadFile: could not delete " + file);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                Log.e(TAG, "uploadFile " + type + " failed: " + throwable.getMessage());
            }
        });
    }

    private void write(final String frame) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (!socket.send(frame)) {
                    Log.i(TAG, "not connected, frame dropped: " + frame);
                }
            }
        });
    }

    /**
     * A frame with "client_id" names this connection for the second IM channel, which signs in
     * with it; chat ("t" "2") and command ("action") frames are messages of that channel.
     */
    private void handleFrame(String text) {
        try {
            JSONObject json = new JSONObject(text);
            String id = json.optString("client_id");
            if (!TextUtils.isEmpty(id)) {
                clientId = id;
                TuohnIMClient.getInstance().login();
            } else if ("2".equals(json.optString("t")) || json.has("action")) {
                TuohnMessageHandle.getInstance().handle(json);
            }
        } catch (JSONException e) {
            Log.i(TAG, "bad frame: " + text);
        }
    }

    private Frame frame(String type) {
        return new Frame().put("t", type).put("u", AccountBase.getInstance().getUid()).put("ts", String.valueOf(System.currentTimeMillis()));
    }

    private static class Frame {
        private final JSONObject json = new JSONObject();

        Frame put(String key, String value) {
            try {
                json.put(key, value);
            } catch (JSONException e) {
                Log.e(TAG, "frame: " + e.getMessage());
            }
            return this;
        }

        @Override
        public String toString() {
            return json.toString();
        }
    }
}
