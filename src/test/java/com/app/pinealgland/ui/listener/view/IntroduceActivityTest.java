/*
 * Opens the intro entry with 10 and 50 as its length bounds, then tries a text that is too short
 * and one that is long enough. The short text leaves the screen open and shows a toast. The
 * accepted text finishes the screen with RESULT_OK and returns the text under RES_CONTENT.
 */
package com.app.pinealgland.ui.listener.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.app.pinealgland.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** The intro text entry refuses text under its minimum and returns the text it accepts. */
@RunWith(RobolectricTestRunner.class)
public class IntroduceActivityTest {

    @Test
    public void textUnderTheMinimumIsRefusedAndLongerTextIsReturned() {
        // The 10 and 50 passed here are the minimum and maximum that the toast and the counter
        // below reflect.
        IntroduceActivity screen = Robolectric.buildActivity(IntroduceActivity.class, IntroduceActivity.getStartIntent(
                RuntimeEnvironment.getApplication(), "个人简介", null, "介绍一下自己", 10, 50, "保存")).setup().get();
        EditText edit = screen.findViewById(R.id.introduce_edit);
        // The text is nine characters counting the spaces and three without them. It is under 10
        // either way, so the check does not depend on trimming.
        edit.setText("   短短的   ");
        screen.findViewById(R.id.action_send_tv).performClick();
        assertEquals("不可少于10个字", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        edit.setText("我擅长倾听情感与家庭的烦恼");
        // The counter shows the current length over the maximum: the text has 13 characters, so it
        // reads 13/50.
        assertEquals("13/50", ((android.widget.TextView) screen.findViewById(R.id.text_count_tv)).getText().toString());
        screen.findViewById(R.id.action_send_tv).performClick();
        // isFinishing() turns true once the screen calls finish(), which only the accepted text
        // triggers here.
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());
        assertEquals("我擅长倾听情感与家庭的烦恼",
                Shadows.shadowOf(screen).getResultIntent().getStringExtra(IntroduceActivity.RES_CONTENT));
    }
}
