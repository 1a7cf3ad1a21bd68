/*
 * Covers both sides of custom packages: creating one in CustomComboActivity, and editing, deleting
 * and saving switches from the package list in ComboActivity. The create test fills in name,
 * duration and price and gets the introduction back from ComboIntroActivity as a result. It checks
 * that a price below the minimum rate is refused with no request, then sends a valid price. The
 * edit test reuses the intent ComboActivity starts for the first listed package, so the edit and
 * delete screens both act on package 201 from the server's list. Requests are checked after each
 * settle, through the recorded list or Host.lastRequest.
 */
package com.app.pinealgland.ui.mine.combo.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.app.pinealgland.R;
import com.app.pinealgland.testing.Clicks;
import com.app.pinealgland.testing.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import standin.server.ApiServer;

/** A custom package costs at least 1 yuan a minute; a valid one is saved as a new package. */
@RunWith(RobolectricTestRunner.class)
public class CustomComboActivityTest {

    @Before
    public void clicksAreLive() throws Exception {
        Clicks.live();
    }

    @Test
    public void underOneYuanAMinuteIsRefusedAndAValidPackageIsSaved() throws Exception {
        ApiServer server = Host.server();
        CustomComboActivity screen = Robolectric.buildActivity(CustomComboActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_name)).setText("深夜长谈");
        ((EditText) screen.findViewById(R.id.et_time)).setText("120");
        ((EditText) screen.findViewById(R.id.et_price)).setText("100");
        // The introduction is not typed here. Tapping tv_intro starts ComboIntroActivity for a
        // result with an empty intro, and the reply below fills it in.
        screen.findViewById(R.id.tv_intro).performClick();
        Host.settle(100);
        ShadowActivity.IntentForResult editor = Shadows.shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(ComboIntroActivity.class.getName(), editor.intent.getComponent().getClassName());
        assertEquals("", editor.intent.getStringExtra("intro"));
        Shadows.shadowOf(screen).receiveResult(editor.intent, Activity.RESULT_OK, new Intent().putExtra("intro", "两小时陪你聊到天亮"));
        // Save is checked as enabled only after the introduction has come back.
        assertTrue(screen.findViewById(R.id.tv_save).isEnabled());

        // Remembers the request count, so the refusal can be shown to send nothing.
        int before = server.requests().size();
        screen.findViewById(R.id.tv_save).performClick();
        Host.settle(300);
        // 100 yuan for 120 minutes is about 0.83 yuan a minute, under the 1 yuan floor, so the
        // toast appears and no request is made.
        assertEquals("价格不能低于1元/分钟", ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.requests().size());

        ((EditText) screen.findViewById(R.id.et_price)).setText("120");
        // 120 yuan for 120 minutes is exactly 1 yuan a minute, which is accepted.
        screen.findViewById(R.id.tv_save).performClick();
        Host.settle(1500);
        // The newest request must be the add call, with duration and price sent as typed.
        ApiServer.Request sent = server.requests().get(server.requests().size() - 1);
        assertTrue(sent.path, sent.path.endsWith("app/package/addCustom"));
        assertEquals("120", sent.form.get("price"));
        assertEquals("120", sent.form.get("duration"));
        assertEquals("两小时陪你聊到天亮", sent.form.get("description"));
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());
    }

    @Test
    public void aListedPackageIsEditedAndDeletedAndTheSwitchesAreSaved() throws Exception {
        Host.server();
        ComboActivity combos = Robolectric.buildActivity(ComboActivity.class,
                ComboActivity.getStartIntent(RuntimeEnvironment.getApplication(), 0.06f)).setup().get();
        Host.settle(1500);
        // Host.laidOut returns the list it was given, laid out at 1920 pixels, so the holder for
        // position 0 exists.
        RecyclerView customs = Host.laidOut((RecyclerView) combos.findViewById(R.id.rv_text_combo), 1920);
        customs.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The intent carries the first listed package. It is reused below for both the edit screen
        // and the delete screen.
        Intent edit = Shadows.shadowOf(combos).getNextStartedActivityForResult().intent;
        // The edit screen is built from the captured intent, because Robolectric only records the
        // started activity and does not launch it.
        CustomComboActivity screen = Robolectric.buildActivity(CustomComboActivity.class, edit).setup().get();
        ((EditText) screen.findViewById(R.id.et_price)).setText("150");
        screen.findViewById(R.id.tv_save).performClick();
        Host.settle(1500);
        ApiServer.Request sent = Host.lastRequest("app/package/updateCustom");
        // 201 is the id of the first package in the server's list, and only its price was changed.
        assertEquals("201", sent.form.get("id"));
        assertEquals("150", sent.form.get("price"));
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());

        // A fresh screen built from the same intent handles the delete, so the earlier edit
        // screen's state plays no part.
        CustomComboActivity again = Robolectric.buildActivity(CustomComboActivity.class, edit).setup().get();
        again.findViewById(R.id.tv_right).performClick();
        // the message holds 确定 too: the button is the last match
        ArrayList<View> confirm = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(confirm, "确定", View.FIND_VIEWS_WITH_TEXT);
        confirm.get(confirm.size() - 1).performClick();
        Host.settle(1500);
        // The delete call carries the same package id, and the screen closes after it.
        assertEquals("201", Host.lastRequest("app/package/deleteCustom").form.get("id"));
        assertTrue(again.isFinishing());

        // No switch is changed in this test. Saving still sends isCallOn "1", and ComboActivity
        // then finishes.
        combos.findViewById(R.id.tv_next).performClick();
        Host.settle(1500);
        assertEquals("1", Host.lastRequest("app/package/saveSwitch").form.get("isCallOn"));
        assertTrue(combos.isFinishing());
    }
}
