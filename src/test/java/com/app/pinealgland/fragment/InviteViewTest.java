package com.app.pinealgland.fragment;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import com.app.pinealgland.R;
import com.app.pinealgland.event.InviteToCallEvent;
import com.mitarix.call.event.ClickPlaceOrderEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** J15: the chat's invite row: in invite mode the typed id is sent as the invite; otherwise it asks to order. */
@RunWith(RobolectricTestRunner.class)
public class InviteViewTest {

    public static class Events {
        final List<Object> seen = new ArrayList<>();

        @Subscribe
        public void on(InviteToCallEvent event) {
            seen.add(event.getInputText());
        }

        @Subscribe
        public void on(ClickPlaceOrderEvent event) {
            seen.add("order");
        }
    }

    @Test
    public void inviteModeSendsTheTypedIdElsePlacesAnOrder() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Events events = new Events();
        EventBus.getDefault().register(events);
        try {
            InviteView invite = new InviteView(activity);
            activity.setContentView(invite); // ButterKnife re-enables taps by posting on the attached view
            invite.init2(null, true);
            invite.findViewById(R.id.tv_invite_btn).performClick();
            ShadowLooper.idleMainLooper(); // ButterKnife takes one tap per frame
            ((EditText) invite.findViewById(R.id.et_input)).setText("20002");
            invite.findViewById(R.id.tv_edit_btn).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals("[20002]", events.seen.toString());

            InviteView order = new InviteView(activity);
            activity.setContentView(order);
            order.init2(null, false);
            order.findViewById(R.id.tv_invite_btn).performClick();
            assertEquals("[20002, order]", events.seen.toString());
        } finally {
            EventBus.getDefault().unregister(events);
        }
    }
}
