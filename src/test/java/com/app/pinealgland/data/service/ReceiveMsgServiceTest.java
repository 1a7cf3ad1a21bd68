/*
 * Tests ReceiveMsgService's worker binder as another process would call it. The service is built
 * and bound, and its IBinder is wrapped with IWorkerService.Stub.asInterface. A gift purchase
 * posts the recipient, gift type and cost, and then broadcasts a JavaScript callback URL for the
 * web page. A transfer that the server refuses shows the server's message as a toast. It
 * broadcasts no ACTION_FINISH and starts no activity.
 */
package com.app.pinealgland.data.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.base.pinealgland.entity.IWorkerService;
import com.app.pinealgland.testing.Host;

import com.base.pinealgland.network.NetworkBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import standin.server.ApiServer;

/** The H5 process buys a gift and transfers an order through the worker binder; a refusal is not taken as done. */
@RunWith(RobolectricTestRunner.class)
public class ReceiveMsgServiceTest {

    @Test
    public void sendGiftPostsThePurchaseAndTellsThePage() throws Exception {
        ApiServer server = Host.server();
        // create() runs onCreate. The binder comes from calling onBind directly with the service's
        // own start intent.
        ReceiveMsgService service = Robolectric.buildService(ReceiveMsgService.class).create().get();
        IWorkerService worker = IWorkerService.Stub.asInterface(
                service.onBind(ReceiveMsgService.getStartIntent(RuntimeEnvironment.getApplication())));
        // Arguments in order: recipient uid 20001, gift type 7, cost 6.6. The form checks below
        // cover these three only.
        worker.sendGift("20001", "7", "6.6", "2", "加油");
        Host.settle(1500);
        ApiServer.Request purchase = null;
        // Keeps the last matching request, so the latest purchase is the one checked.
        for (ApiServer.Request r : server.requests()) {
            if (r.path.equals("app/gift/giftPurchase")) {
                purchase = r;
            }
        }
        assertNotNull(purchase);
        assertEquals("20001", purchase.form.get("toUid"));
        assertEquals("7", purchase.form.get("giftType"));
        assertEquals("6.6", purchase.form.get("cost"));
        String told = null;
        // Keeps the last broadcast that carries a common_arguments_url. Broadcasts without that
        // extra leave the value unchanged.
        for (Intent sent : Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            String url = sent.getStringExtra("common_arguments_url");
            told = url != null ? url : told;
        }
        // The success callback reaches the page as a javascript: URL.
        assertEquals("javascript:android.onSendGiftSuccess()", told);
    }

    @Test
    public void aRefusedTransferShowsTheServerMessageAndIsNotTakenAsDone() throws Exception {
        Host.server();
        ReceiveMsgService service = Robolectric.buildService(ReceiveMsgService.class).create().get();
        IWorkerService worker = IWorkerService.Stub.asInterface(
                service.onBind(ReceiveMsgService.getStartIntent(RuntimeEnvironment.getApplication())));
        HashMap<String, String> params = new HashMap<>();
        params.put("orderId", "9001");
        params.put("sell_uid", "30001");
        params.put("username", "林老师");
        // a server with no data refuses every request
        ApiServer refusing = new ApiServer(java.nio.file.Files.createTempDirectory("refusing").toFile());
        refusing.start(0);
        String domain = System.getProperty(NetworkBase.PROP_DOMAIN);
        System.setProperty(NetworkBase.PROP_DOMAIN, refusing.baseUrl());
        try {
            // The transfer parameters are the order id, the seller uid and a display name.
            worker.transeOrderCall(params);
            Host.settle(1500);
        } finally {
            // Restores the domain before the asserts, so a failing assert cannot leave it pointing
            // at a stopped server.
            System.setProperty(NetworkBase.PROP_DOMAIN, domain);
            refusing.stop();
        }
        // The refusing server's reply text, naming the transOrder path, is passed straight to the
        // toast.
        assertEquals("no data for app/newOrder/transOrder", ShadowToast.getTextOfLatestToast());
        for (Intent sent : Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            // No broadcast may close the web page, because the transfer did not happen.
            assertNotEquals("com.app.pinealgland.tools.web.SimpleWebActivity.IWebViewCallBackAction.ACTION_FINISH", sent.getAction());
        }
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
