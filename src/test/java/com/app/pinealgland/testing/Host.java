package com.app.pinealgland.testing;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.app.pinealgland.data.service.AudioPlayService;
import com.app.pinealgland.data.service.ReceiveMsgService;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.logic.ActivityIntentHelper;
import com.app.pinealgland.ui.songYu.chat.view.SingleChatAcitity;
import com.base.pinealgland.AccountBase;
import com.base.pinealgland.network.NetworkBase;
import com.base.pinealgland.util.file.SharePref;
import com.hyphenate.chat.EMClient;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import standin.server.ApiServer;

/** The host's part for the start and the tests: the server stand-in, bound services, time passing. */
public final class Host {
    private static ApiServer server;
    private static ActivityController<SingleChatAcitity> openChat;

    private Host() {
    }

    /** The server stand-in with its shipped data, started once; the app's domain setting points at it. */
    public static synchronized ApiServer server() throws IOException {
        try {
            Clicks.live(); // whatever test ran before, this one's taps go through
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        if (server == null) {
            server = new ApiServer(new File("stubs/server/data"));
            server.start(0);
            System.setProperty(NetworkBase.PROP_DOMAIN, server.baseUrl());
        }
        return server;
    }

    /**
     * A second server stand-in on a copy of the shipped data in which path answers json, as the server does for
     * another account (json null: the path has no data, so the stand-in refuses it with "no data for path"); the
     * app's domain setting points at it until the caller points it back at server().
     */
    public static ApiServer serverAnswering(String path, String json) throws IOException {
        Path shipped = Paths.get("stubs/server/data");
        Path data = Files.createTempDirectory("standin");
        try (Stream<Path> files = Files.walk(shipped)) {
            for (Path from : (Iterable<Path>) files::iterator) {
                Path to = data.resolve(shipped.relativize(from).toString());
                if (Files.isDirectory(from)) {
                    Files.createDirectories(to);
                } else {
                    Files.copy(from, to);
                }
            }
        }
        if (json == null) {
            Files.delete(data.resolve(path + ".json"));
        } else {
            Files.write(data.resolve(path + ".json"), json.getBytes(StandardCharsets.UTF_8));
        }
        ApiServer other = new ApiServer(data.toFile());
        other.start(0);
        System.setProperty(NetworkBase.PROP_DOMAIN, other.baseUrl());
        return other;
    }

    /** The last request the server stand-in received on the path (or a path ending with it). */
    public static ApiServer.Request lastRequest(String path) throws IOException {
        ApiServer.Request found = null;
        for (ApiServer.Request request : server().requests()) {
            if (request.path.endsWith(path)) {
                found = request;
            }
        }
        if (found == null) {
            throw new AssertionError("no request to " + path + " in " + server.requests());
        }
        return found;
    }

    /** The chat with listener 20001, opened as the listener list opens it, once its info has loaded. */
    public static SingleChatAcitity openChat() throws InterruptedException {
        // the chat opened before is left, as a user leaves one chat for the next: only one listens to the chat's events
        if (openChat != null) {
            openChat.pause().stop().destroy();
        }
        hostAudioService();
        Activity app = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityIntentHelper.toChatActivity(app, "20001");
        openChat = Robolectric.buildActivity(SingleChatAcitity.class, Shadows.shadowOf(app).getNextStartedActivity()).setup();
        settle(2000);
        return openChat.get();
    }

    /** Android creates a bound service and hands its binder to whoever binds it: so does the host here. */
    public static void hostAudioService() {
        Application app = RuntimeEnvironment.getApplication();
        AudioPlayService service = Robolectric.buildService(AudioPlayService.class).create().get();
        Intent bind = new Intent(app, AudioPlayService.class);
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(bind.getComponent(), service.onBind(bind));
    }

    /** The worker service, which the web pages' bridge binds, bound as Android binds it. */
    public static void hostWorkerService() {
        Application app = RuntimeEnvironment.getApplication();
        Intent bind = ReceiveMsgService.getStartIntent(app);
        ReceiveMsgService service = Robolectric.buildService(ReceiveMsgService.class).create().get();
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(bind.getComponent(), service.onBind(bind));
    }

    /**
     * SharePref and Account are the process's: a new one of each, as in a new install, so that no
     * settings or sign-in are left from an earlier test (or left to a later one).
     */
    public static void resetAccount() throws ReflectiveOperationException {
        for (Class<?> type : new Class<?>[]{SharePref.class, Account.class}) {
            Field instance = type.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        Account.getInstance();
    }

    /** Runs the main looper while the app's background requests come back. */
    public static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
    }

    /** Signs the account in with the stand-in's session, as the app's start does, and waits for the reply. */
    public static boolean signIn() throws InterruptedException {
        final boolean[] ok = new boolean[1];
        Account.getInstance().login("10001", "sample-session-10001", new AccountBase.LoginCallBack() {
            @Override
            public void onSuccess() {
                ok[0] = true;
            }

            @Override
            public void onFail(String msg) {
            }
        });
        for (int i = 0; i < 40 && !ok[0]; i++) {
            settle(250);
        }
        return ok[0];
    }

    /** Measures and lays the view out 1080 wide and height tall, as a screen of that size does. */
    public static <T extends View> T laidOut(T view, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, height);
        return view;
    }

    /** The first list within the view (the view itself included), or null. */
    public static RecyclerView firstList(View view) {
        List<RecyclerView> lists = views(view, RecyclerView.class);
        return lists.isEmpty() ? null : lists.get(0);
    }

    /** The view and every view within it that is of the type, in the order of the tree. */
    public static <T extends View> List<T> views(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found.addAll(views(((ViewGroup) view).getChildAt(i), type));
        }
        return found;
    }

    /**
     * The signed-in user as the IM sees it: uid 10001 with an IM password, as a sign-in leaves them. The returned
     * runnable puts the earlier ones back and signs the IM out.
     */
    public static Runnable imUser() {
        String uid = Account.getInstance().getUid();
        String pwd = Account.getInstance().getLoginBean().getEmchatPwd();
        Account.getInstance().getLoginBean().setUid("10001");
        Account.getInstance().getLoginBean().setEmchatPwd("pw");
        return () -> {
            Account.getInstance().getLoginBean().setUid(uid);
            Account.getInstance().getLoginBean().setEmchatPwd(pwd);
            EMClient.getInstance().logout(true, null);
        };
    }
}
