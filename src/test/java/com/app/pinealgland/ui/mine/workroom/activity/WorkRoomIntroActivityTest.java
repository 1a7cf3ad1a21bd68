/*
 * Drives WorkRoomIntroActivity under Robolectric. The activity is started with an "intro" extra,
 * its text box is overfilled to check the 500-character cut and the toast, and then the control at
 * tv_right is tapped so the result code and the result intent's "intro" extra can be read back
 * through the shadow. Clicks.live() runs before the test so that performClick reaches the
 * listeners.
 */
package com.app.pinealgland.ui.mine.workroom.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.app.pinealgland.R;

import com.app.pinealgland.testing.Clicks;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** Editing the studio intro: at most 500 characters, returned trimmed. */
@RunWith(RobolectricTestRunner.class)
public class WorkRoomIntroActivityTest {

    @Before
    public void clicksAreLive() throws Exception {
        Clicks.live();
    }

    @Test
    public void anOverlongIntroIsCutTo500AndTheConfirmedIntroIsReturnedTrimmed() {
        // The old intro is passed in under the "intro" extra, and the field must show it once
        // setup() has run.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), WorkRoomIntroActivity.class).putExtra("intro", "旧简介");
        WorkRoomIntroActivity screen = Robolectric.buildActivity(WorkRoomIntroActivity.class, start).setup().get();
        EditText edit = screen.findViewById(R.id.et_content);
        assertEquals("旧简介", edit.getText().toString());

        StringBuilder longText = new StringBuilder();
        // 510 characters is 10 past the limit, so after setText the field must hold exactly 500
        // and the latest toast must name the limit.
        for (int i = 0; i < 510; i++) longText.append('字');
        edit.setText(longText);
        assertEquals(500, edit.length());
        assertEquals("简介最多500个字", ShadowToast.getTextOfLatestToast());

        // Spaces are typed around the text so that the returned extra can show it comes back
        // trimmed.
        edit.setText("  我们是一个温暖的工作室  ");
        screen.findViewById(R.id.tv_right).performClick();
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());
        assertEquals("我们是一个温暖的工作室", Shadows.shadowOf(screen).getResultIntent().getStringExtra("intro"));
    }
}
