package com.app.pinealgland.ui.mine.combo.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.app.pinealgland.R;
import com.app.pinealgland.testing.Clicks;
import com.app.pinealgland.testing.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import standin.server.ApiServer;

/** J40: a custom package costs at least 1 yuan a minute; a valid one is saved as a new package. */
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
        screen.findViewById(R.id.tv_intro).performClick();
        Host.settle(100);
        ShadowActivity.IntentForResult editor = Shadows.shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(ComboIntroActivity.class.getName(), editor.intent.getComponent().getClassName());
        assertEquals("", editor.intent.getStringExtra("intro"));
        Shadows.shadowOf(screen).receiveResult(editor.intent, Activity.RESULT_OK, new Intent().putExtra("intro", "两小时陪你聊到天亮"));
        assertTrue(screen.findViewById(R.id.tv_save).isEnabled());

        int before = server.requests().size();
        screen.findViewById(R.id.tv_save).performClick();
        Host.settle(300);
        assertEquals("价格不能低于1元/分钟", ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.requests().size());

        ((EditText) screen.findViewById(R.id.et_price)).setText("120");
        screen.findViewById(R.id.tv_save).performClick();
        Host.settle(1500);
        ApiServer.Request sent = server.requests().get(server.requests().size() - 1);
        assertTrue(sent.path, sent.path.endsWith("app/package/addCustom"));
        assertEquals("120", sent.form.get("price"));
        assertEquals("120", sent.form.get("duration"));
        assertEquals("两小时陪你聊到天亮", sent.form.get("description"));
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());
    }
}
