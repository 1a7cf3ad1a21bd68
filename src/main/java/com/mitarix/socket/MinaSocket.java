/*
 * Holds one TCP connection that carries newline-terminated JSON frames. connect blocks up to ten
 * seconds, then starts a daemon thread that reads lines and hands each non-empty one to the
 * listener on that thread. send, close and isConnected share the instance lock; close clears
 * socket and writer, so isConnected turns false and send returns false until connect succeeds
 * again. updateLocalTimeMap is a separate static check that keeps push messages of one type in
 * time order.
 */
package com.mitarix.socket;

import com.tencent.mars.xlog.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

/**
 * The connection to the app's socket server: one JSON frame per line each way. Frames read from
 * the server go to the listener on the reading thread.
 */
public class MinaSocket {
    private static final String TAG = "MinaSocket";
    private static final int CONNECT_TIMEOUT = 10 * 1000;
    private static final Charset UTF8 = Charset.forName("UTF-8");
    /**
     * Shared by all instances, keyed by message type and guarded by the class lock of
     * updateLocalTimeMap.
     */
    private static final Map<Integer, Long> localTimeMap = new HashMap<>();

    public interface Listener {
        void onFrame(String frame);
    }

    private Socket socket;
    private Writer writer;
    private Listener listener;

    /**
     * Push messages of one type are taken in time order only: false when a message with this
     * time or a later one was already taken.
     */
    public static synchronized boolean updateLocalTimeMap(int msgType, long millis) {
        Long last = localTimeMap.get(msgType);
        // With 1000 stored for a type, 1000 returns false, while 1001 returns true and becomes the
        // new mark.
        if (last != null && millis <= last) {
            return false;
        }
        localTimeMap.put(msgType, millis);
        return true;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public synchronized boolean isConnected() {
        return socket != null && socket.isConnected() && !socket.isClosed();
    }

    /**
     * Blocks until connected or failed; call it off the main thread.
     */
    public boolean connect(String host, int port) {
        final Socket newSocket = new Socket();
        try {
            newSocket.connect(new InetSocketAddress(host, port), CONNECT_TIMEOUT);
            // Assigned under the lock so send and isConnected never see a socket without its
            // writer.
            synchronized (this) {
                socket = newSocket;
                writer = new OutputStreamWriter(newSocket.getOutputStream(), UTF8);
            }
        } catch (IOException e) {
            Log.i(TAG, "connect " + host + ":" + port + " failed: " + e.getMessage());
            return false;
        }
        Thread reader = new Thread(new Runnable() {
            @Override
            public void run() {
                read(newSocket);
            }
        }, TAG);
        // Daemon, so the blocked reader does not keep the process alive.
        reader.setDaemon(true);
        reader.start();
        return true;
    }

    private void read(Socket from) {
        try {
            BufferedReader in = new BufferedReader(new InputStreamReader(from.getInputStream(), UTF8));
            String line;
            while ((line = in.readLine()) != null) {
                if (listener != null && !line.isEmpty()) {
                    listener.onFrame(line);
                }
            }
        } catch (IOException e) {
            Log.i(TAG, "read ended: " + e.getMessage());
        }
        synchronized (this) {
            // A reader whose socket has already been replaced by a newer connect must not close
            // the newer one.
            if (socket == from) {
                close();
            }
        }
    }

    public synchronized boolean send(String frame) {
        if (!isConnected()) {
            return false;
        }
        try {
            writer.write(frame);
            // The newline ends the frame for the line-based reader at the other end; flush pushes
            // it out at once.
            writer.write('\n');
            writer.flush();
            return true;
        } catch (IOException e) {
            Log.i(TAG, "send failed: " + e.getMessage());
            // After a write failure the connection is dropped, so isConnected reports false.
            close();
            return false;
        }
    }

    public synchronized void close() {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                Log.i(TAG, "close: " + e.getMessage());
            }
        }
        socket = null;
        writer = null;
    }
}
