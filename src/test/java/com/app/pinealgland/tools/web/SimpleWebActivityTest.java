package com.app.pinealgland.tools.web;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import com.app.pinealgland.data.service.ReceiveMsgService;

import com.app.pinealgland.testing.Host;
import com.app.pinealgland.ui.mine.order.view.OrderDetailForPayActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** J66: the web container opens an H5 page and its JS bridge opens app screens. */
@RunWith(RobolectricTestRunner.class)
public class SimpleWebActivityTest {

    @BeforeClass
    public static void host() throws Exception {
        Host.server();
    }

    @Test
    public void aWebPaymentCallFromThePageOpensTheCashierForThatOrder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent bind = ReceiveMsgService.getStartIntent(app);
        ReceiveMsgService service = Robolectric.buildService(ReceiveMsgService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(bind.getComponent(), service.onBind(bind));
        SimpleWebActivity screen = Robolectric.buildActivity(SimpleWebActivity.class,
                SimpleWebActivity.getStartIntent(RuntimeEnvironment.getApplication(), "http://h5.test/html/member/index.html"))
                .setup().get();
        Host.settle(300);
        screen.gotoWayPay("ord-42");
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(OrderDetailForPayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ord-42", next.getStringExtra("orderId"));
    }
}
