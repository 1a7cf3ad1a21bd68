package com.mitarix.msg.tuohn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.app.pinealgland.activity.MainActivity;
import com.app.pinealgland.testing.Host;
import com.base.pinealgland.util.file.SharePref;
import com.mitarix.socket.SocketUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import standin.server.ApiServer;

/** The second IM channel: once the home page's socket is named, the app fetches its talk token and signs in with it. */
@RunWith(RobolectricTestRunner.class)
public class TuohnIMClientTest {

    @BeforeClass
    public static void server() throws Exception {
        Host.server(); // before the app starts: its services take the stand-in's address
    }

    @Test
    public void theSocketsClientIdSignsTheChannelInWithTheTalkToken() throws Exception {
        // one client a process: made anew with this app, as a new start makes it, not with an earlier test's services
        Field instance = TuohnIMClient.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        Host.hostAudioService();
        Host.signIn();
        try (ServerSocket socketServer = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            socketServer.setSoTimeout(10000);
            SharePref.getInstance().saveString(SocketUtil.PREF_HOST, "127.0.0.1");
            SharePref.getInstance().saveString(SocketUtil.PREF_PORT, String.valueOf(socketServer.getLocalPort()));
            Robolectric.buildActivity(MainActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
            try (Socket app = socketServer.accept()) { // the socket server's part: it names the connection after its sign-in frame
                new BufferedReader(new InputStreamReader(app.getInputStream(), StandardCharsets.UTF_8)).readLine();
                app.getOutputStream().write("{\"client_id\":\"c-1\"}\n".getBytes(StandardCharsets.UTF_8));
                app.getOutputStream().flush();
                for (int i = 0; i < 20 && !TuohnIMClient.getInstance().isLoggedIn(); i++) {
                    Host.settle(250);
                }
                assertEquals("10001", Host.lastRequest("app/newUser/getTalkHuntToken").form.get("uid"));
                ApiServer.Request login = Host.lastRequest("app/newUser/login"); // the token's last '_' part names the path
                assertEquals("c-1", login.form.get("client_id"));
                assertEquals("sample-talk-10001_newUser", login.form.get("token"));
                assertTrue(TuohnIMClient.getInstance().isLoggedIn());
            }
        } finally {
            SocketUtil.getInstance().stop();
        }
    }
}
