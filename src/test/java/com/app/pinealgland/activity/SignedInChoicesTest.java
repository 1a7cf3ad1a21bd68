/*
 * Signs in before each test, then checks screens that use what the sign-in stored: the rating tags
 * for the top score, two encouragement labels, and three topics for an order transfer. The
 * transfer test also runs the wait screen against a second server that has no data, and the wait
 * screen must close. After each test the rating tag keys, pref_right_talk_info and
 * AppApplication.localEncourageLabel are cleared, so later tests do not see the signed-in values.
 */
package com.app.pinealgland.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.RadioButton;

import com.app.pinealgland.AppApplication;
import com.app.pinealgland.R;
import com.base.pinealgland.network.NetworkBase;
import com.app.pinealgland.testing.Host;
import com.app.pinealgland.ui.listener.view.TurnOrderLoadingActivity;
import com.app.pinealgland.ui.mine.view.TurnOrderCategoryActivity;
import com.app.pinealgland.ui.mine.view.WriteEncourageActivity;
import com.base.pinealgland.util.file.SharePref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

import standin.server.ApiServer;

/** What the sign-in hands on: the rating tags, the encouragement labels and the topics an order transfer offers. */
@RunWith(RobolectricTestRunner.class)
public class SignedInChoicesTest {

    @Before
    public void signIn() throws Exception {
        Host.server();
        Host.settle(1000);
        Host.signIn();
    }

    @After
    public void forgetTheSettings() {
        for (String key : new String[]{ServiceEstimateActivity.PREF_ORDER_DISSATISFIED_TAGS, ServiceEstimateActivity.PREF_ORDER_SATISFACTION_TAGS,
                ServiceEstimateActivity.PREF_ORDER_GRATE_SATISFACTION_TAGS, "pref_right_talk_info"}) {
            SharePref.getInstance().saveString(key, null);
        }
        // This static field lives on across tests in the same JVM, so it has to be reset by hand.
        AppApplication.localEncourageLabel = null;
    }

    @Test
    public void ratingOffersTheTagsOfTheScoreAndEncouragingItsLabels() throws Exception {
        ServiceEstimateActivity rating = Robolectric.buildActivity(ServiceEstimateActivity.class,
                ServiceEstimateActivity.getStartIntent("O55", "20001", "暖心树洞", RuntimeEnvironment.getApplication()))
                .setup().get();
        ((RadioButton) rating.findViewById(R.id.very_happy_rb)).setChecked(true);
        // The tag texts are sorted before comparing, so the order in which the layout adds them
        // does not matter.
        assertEquals("[专业靠谱, 温暖贴心]", texts((ViewGroup) rating.findViewById(R.id.vip_tag_fl)).toString());

        WriteEncourageActivity encourage = Robolectric.buildActivity(WriteEncourageActivity.class,
                WriteEncourageActivity.getStartIntent(RuntimeEnvironment.getApplication(), new Bundle())).setup().get();
        GridView labels = encourage.findViewById(R.id.label_gv);
        assertEquals(2, labels.getAdapter().getCount());
    }

    @Test
    public void anOrderTransferOffersTheTopicsAndGoesToTheWaitScreen() throws Exception {
        TurnOrderCategoryActivity turn = Robolectric.buildActivity(TurnOrderCategoryActivity.class,
                TurnOrderCategoryActivity.getStartIntent(RuntimeEnvironment.getApplication(), "O77")).setup().get();
        assertEquals(3, ((RecyclerView) turn.findViewById(R.id.rv_topic)).getAdapter().getItemCount());
        turn.findViewById(R.id.tv_turn_order).performClick();
        Intent next = Shadows.shadowOf(turn).getNextStartedActivity();
        assertEquals(TurnOrderLoadingActivity.class.getName(), next.getComponent().getClassName());
        // The category screen must finish as it starts the wait screen.
        assertTrue(turn.isFinishing());

        // a server with no data refuses the transfer: the wait screen closes
        ApiServer refusing = new ApiServer(java.nio.file.Files.createTempDirectory("refusing").toFile());
        refusing.start(0);
        // PROP_DOMAIN is a JVM-wide system property, so it is saved here and restored in finally;
        // otherwise later tests would keep calling the stopped server.
        String domain = System.getProperty(NetworkBase.PROP_DOMAIN);
        System.setProperty(NetworkBase.PROP_DOMAIN, refusing.baseUrl());
        try {
            // Built from the exact intent the category screen started, so the wait screen gets
            // order O77.
            TurnOrderLoadingActivity wait = Robolectric.buildActivity(TurnOrderLoadingActivity.class, next).setup().get();
            Host.settle(1500);
            // The first request this server received must be the transfer for O77.
            assertEquals("O77", refusing.requests().get(0).form.get("orderId"));
            assertTrue(wait.isFinishing());
        } finally {
            System.setProperty(NetworkBase.PROP_DOMAIN, domain);
            refusing.stop();
        }
    }

    /**
     * Casts each child to CheckBox, so a child of any other type throws. Sorting makes the result
     * independent of child order.
     */
    private static List<String> texts(ViewGroup tags) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < tags.getChildCount(); i++) {
            out.add(((CheckBox) tags.getChildAt(i)).getText().toString());
        }
        java.util.Collections.sort(out);
        return out;
    }
}
