/*
 * Checks BaseDataManager against the local server in three ways. A form POST must deliver its
 * reply's data as a JSONObject. A nonzero code must become an HttpAPIException with the server's
 * msg shown as a toast. startCall must derive the orderId it posts from the channel. Each test
 * builds a new manager, subscribes a TestSubscriber and polls until that subscriber gets an item
 * or an error.
 */
package com.base.pinealgland.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.app.pinealgland.testing.Host;
import com.google.gson.Gson;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import rx.observers.TestSubscriber;
import standin.server.ApiServer;

/** Requests are posted to the domain and the {code,msg,data} reply is unwrapped. */
@RunWith(RobolectricTestRunner.class)
public class BaseDataManagerTest {

    private static BaseDataManager manager() {
        return new BaseDataManager(new Gson(), new NetworkBase(new OkHttpClient(), new Gson()));
    }

    @Test
    public void requestJsonPostsFormAndGivesData() throws Exception {
        ApiServer server = Host.server();
        Map<String, String> params = new HashMap<>();
        params.put("k", "v1");
        TestSubscriber<JSONObject> sub = new TestSubscriber<>();
        manager().requestJson("app/spokesman/info", params).subscribe(sub);
        wait(sub);
        sub.assertNoErrors();
        // The JSONObject handed to the subscriber is the reply's data part, so "money" is read
        // directly from it.
        assertEquals("12.5", sub.getOnNextEvents().get(0).getString("money"));
        assertEquals("v1", Host.lastRequest("app/spokesman/info").form.get("k"));
    }

    @Test
    public void nonzeroCodeShowsServerMsgAndFails() throws Exception {
        Host.server();
        TestSubscriber<JSONObject> sub = new TestSubscriber<>();
        manager().requestJson("app/nothing/here", null).subscribe(sub);
        wait(sub);
        assertEquals(1, sub.getOnErrorEvents().size());
        Throwable error = sub.getOnErrorEvents().get(0);
        assertTrue(error.toString(), error instanceof HttpAPIException);
        // The toast shows the msg the server returned for the unknown path.
        assertEquals("no data for app/nothing/here", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void startCallSendsOrderIdTakenFromChannel() throws Exception {
        ApiServer server = Host.server();
        TestSubscriber<Object> sub = new TestSubscriber<>();
        // The channel "123_abc" yields the orderId "123", the part before the underscore, while
        // the channel itself is posted unchanged.
        manager().startCall("123_abc", "2").subscribe(sub);
        wait(sub);
        ApiServer.Request call = Host.lastRequest("app/agoraDurationV2/startCall");
        assertEquals("123", call.form.get("orderId"));
        assertEquals("123_abc", call.form.get("channel"));
    }

    /**
     * Settles in 200 ms steps until the subscriber has an item or an error, or until 10 seconds
     * have passed. On timeout it returns without failing, which leaves the decision to the
     * assertions that follow.
     */
    private static void wait(TestSubscriber<?> sub) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (sub.getOnNextEvents().isEmpty() && sub.getOnErrorEvents().isEmpty() && System.currentTimeMillis() < end) {
            Host.settle(200);
        }
    }
}
