/*
 * Calls SimpleWebActivity's JS-bridge methods directly, as a page's script would, and checks the
 * screens they start or the requests they send. Each test first builds the activity through
 * pageWithWorker, which hosts the worker service before setup so that bridge calls going through
 * the service can reach it. The ApiServer from Host.server records the requests it receives, and
 * tests scan requests() for a path and read the form fields sent. Results are read through
 * Robolectric shadows: the next activity started by the screen or by the application, the latest
 * dialog, and the web view's current URL.
 */
package com.app.pinealgland.tools.web;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebView;
import android.support.v7.app.AlertDialog;

import com.app.pinealgland.activity.VoiceDetailActivity;
import com.app.pinealgland.testing.Host;
import com.app.pinealgland.ui.songYu.chat.view.SingleChatAcitity;
import com.app.pinealgland.ui.mine.order.view.OrderDetailForPayActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.server.ApiServer;

import static org.robolectric.Shadows.shadowOf;

/** The web container opens an H5 page and its JS bridge opens app screens, through the worker service too. */
@RunWith(RobolectricTestRunner.class)
public class SimpleWebActivityTest {

    @BeforeClass
    public static void host() throws Exception {
        // Runs once before any test in this class, so the server already exists when each activity
        // is built.
        Host.server();
    }

    @Test
    public void aWebPaymentCallFromThePageOpensTheCashierForThatOrder() throws Exception {
        SimpleWebActivity screen = pageWithWorker();
        // No server request is involved here, so the started intent is read at once with no settle
        // in between.
        screen.gotoWayPay("ord-42");
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(OrderDetailForPayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ord-42", next.getStringExtra("orderId"));
    }

    @Test
    public void aTransferConfirmedOnThePageIsSentAndTheServiceStartsTheChat() throws Exception {
        SimpleWebActivity screen = pageWithWorker();
        // The transfer asks for confirmation first, and the test confirms it by clicking the
        // positive button of the latest support AlertDialog.
        screen.transOrder("暖心树洞", "20001", "ord-7");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.settle(1500);
        // Keeps the last transOrder request in the record; if none was sent, sent stays null and
        // the asserts below fail with a NullPointerException rather than an assertion message.
        ApiServer.Request sent = null;
        for (ApiServer.Request r : Host.server().requests()) {
            sent = r.path.equals("app/newOrder/transOrder") ? r : sent;
        }
        assertEquals("ord-7", sent.form.get("orderId"));
        assertEquals("20001", sent.form.get("sell_uid"));
        // The chat is started from the application rather than from the screen, so the
        // application's shadow is the one read.
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SingleChatAcitity.class.getName(), chat.getComponent().getClassName());
        assertEquals("20001", chat.getStringExtra("uid"));
    }

    @Test
    public void aPageOfTheAppsServerOpensTheScreenItNamesWithItsExtras() throws Exception {
        SimpleWebActivity screen = pageWithWorker();
        // Host.views lists the WebView instances under contentWv; the first one is the engine
        // whose client is driven below.
        WebView engine = Host.views(screen.contentWv, WebView.class).get(0);
        shadowOf(engine).performSuccessfulPageLoadClientCallbacks(); // the engine reports the pages it loads
        // Hands the client a URL under the server's own base URL, so the page counts as one of the
        // app's server before the bridge call below.
        shadowOf(engine).getWebViewClient().shouldOverrideUrlLoading(engine, Host.server().baseUrl() + "html/listener.html");
        Host.settle(300);
        // The extras arrive as a JSON object string; its key id becomes the intent's string extra
        // id, here "5".
        screen.gotoActivity(VoiceDetailActivity.class.getName(), "{\"id\": \"5\"}");
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(VoiceDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("5", next.getStringExtra("id"));
    }

    @Test
    public void aGiftSentFromThePageIsAnsweredInThePage() throws Exception {
        SimpleWebActivity screen = pageWithWorker();
        // Every argument is passed as a string, the way the bridge receives them from the page.
        screen.requestSendGift("20001", "7", "6.6", "2", "加油");
        Host.settle(1500);
        // The reply to the page is a javascript: URL loaded into the web view, so its current URL
        // shows which callback ran.
        assertEquals("javascript:android.onSendGiftSuccess()", screen.contentWv.getUrl());
    }

    /**
     * Hosts the worker service, builds the activity with the start intent for an H5 page, runs it
     * through setup, then settles 300 ms so the page's startup work is done before the caller
     * acts.
     */
    private static SimpleWebActivity pageWithWorker() throws Exception {
        Host.hostWorkerService();
        SimpleWebActivity screen = Robolectric.buildActivity(SimpleWebActivity.class, SimpleWebActivity.getStartIntent(
                RuntimeEnvironment.getApplication(), "http://h5.test/html/member/index.html")).setup().get();
        Host.settle(300);
        return screen;
    }
}
