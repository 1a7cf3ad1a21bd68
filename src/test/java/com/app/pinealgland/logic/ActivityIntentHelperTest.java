/*
 * Runs two navigation helpers from a bare Robolectric activity and reads the intent it would start
 * next. The package-week helper must open the web-page activity with a fallback URL built from the
 * domain, the id, the current uid and fixed version and downgrade parameters. The chat helper must
 * open the chat screen for another uid. For the signed-in uid it must start nothing and show a
 * toast.
 */
package com.app.pinealgland.logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;

import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.songYu.chat.view.SingleChatAcitity;
import com.app.pinealgland.weex.NetworkActivity;
import com.base.pinealgland.network.NetworkBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** The navigation helpers open the right screen, and a chat with oneself is refused. */
@RunWith(RobolectricTestRunner.class)
public class ActivityIntentHelperTest {

    @Test
    public void packageWeekOpensWeexWithBackupPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityIntentHelper.toPackage_Week(activity, "55");
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(NetworkActivity.class.getName(), next.getComponent().getClassName());
        String uid = Account.getInstance().getUid();
        assertEquals(NetworkBase.getDOMAIN() + "course/zdy.html?id=55&uid=" + uid + "&version=5.8.2.5&downgrade=1",
                next.getStringExtra("backupUrl"));
        // The id is also passed separately, inside the params bundle.
        assertEquals("55", next.getBundleExtra("params").getString("id"));
    }

    @Test
    public void chatOpensForOthersButNotForOneself() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityIntentHelper.toChatActivity(activity, "other-9", "名字");
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(SingleChatAcitity.class.getName(), next.getComponent().getClassName());
        assertEquals("other-9", next.getStringExtra("uid"));

        // getNextStartedActivity already consumed the first chat intent, so a null after this call
        // means the own-uid chat queued nothing.
        ActivityIntentHelper.toChatActivity(activity, Account.getInstance().getUid(), "我");
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
        assertEquals("不能私信自己哦", ShadowToast.getTextOfLatestToast());
    }
}
