/*
 * Builds MainActivity before each test with the server and audio service and waits for its first
 * loads. One test toggles the home between chat and radio. tv_radio must fetch app/radio/homeList
 * and show its radio title, and tv_chat in the radio fragment must bring back the home-page
 * fragment unhidden with that title gone. The other test shows the group invite from FragmentIndex
 * and checks that its enter button opens NewGroupChatActivity for G100. Visible texts are read
 * only after the window's decor view has been laid out.
 */
package com.app.pinealgland.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.app.pinealgland.R;
import com.app.pinealgland.testing.Clicks;
import com.app.pinealgland.testing.Host;
import com.app.pinealgland.ui.listener.presenter.MockListenerListActivityPresenter;
import com.app.pinealgland.ui.listener.view.FragmentIndex;
import com.app.pinealgland.ui.listener.view.GroupDialogFragment;
import com.app.pinealgland.ui.songYu.chat.view.NewGroupChatActivity;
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

/** The home's chat/radio switch brings the radio list from the server in the home's place; the group invite opens its group. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityHomeTest {
    private MainActivity main;

    @Before
    public void openTheHome() throws Exception {
        // SharePref keeps its preferences across tests: one that showed the invite before must not hide it here
        SharePref.getInstance().setBoolean("have_show_group_dialog", false);
        Clicks.live();
        Host.server();
        Host.hostAudioService();
        main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        Host.settle(2500);
    }

    @After
    public void resetPrefs() {
        // Reset again after the test, because showing the invite here would otherwise leave the
        // flag set for later tests.
        SharePref.getInstance().setBoolean("have_show_group_dialog", false);
    }

    @Test
    public void theRadioSwitchShowsTheRadioListAndChatBringsTheHomeBack() throws Exception {
        // laidOut() lays out the decor view and returns it, and the switch is clicked on the view
        // found in that tree.
        laidOut().findViewById(R.id.tv_radio).performClick();
        Host.settle(1500);
        assertNotNull(Host.lastRequest("app/radio/homeList"));
        // texts() is used as the failure message, so a failure lists every shown text.
        assertTrue(texts().toString(), texts().contains("深夜电台：说说心事 · 暖心树洞"));

        laidOut();
        main.getSupportFragmentManager().findFragmentByTag("radio").getView().findViewById(R.id.tv_chat).performClick();
        Host.settle(500);
        // The home fragment's tag is the id of its radio button, as a string.
        Fragment home = main.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.rb_home_page));
        assertTrue(!home.isHidden());
        assertTrue(texts().toString(), !texts().contains("深夜电台：说说心事 · 暖心树洞"));
    }

    @Test
    public void enteringTheGroupOfTheInviteOpensThatGroup() throws Exception {
        FragmentIndex home = (FragmentIndex) main.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.rb_home_page));
        // the invite needs the home list's activities; a first load in a busy run can take longer than the setup waits
        for (int i = 0; i < 50 && MockListenerListActivityPresenter.huodongArr.isEmpty(); i++) {
            // At most 50 extra Host.settle(100) calls, stopping as soon as huodongArr has items;
            // the dialog is shown after the loop even if it is still empty.
            Host.settle(100);
        }
        // Shows the invite directly. Its fragment is then looked up in the home fragment's child
        // manager by the dialog class's simple name.
        home.showGroupDialog();
        Host.settle(500);
        GroupDialogFragment dialog = (GroupDialogFragment) home.getChildFragmentManager()
                .findFragmentByTag(GroupDialogFragment.class.getSimpleName());
        dialog.getView().findViewById(R.id.tv_enter_group).performClick();
        Host.settle(500);
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(NewGroupChatActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("G100", next.getStringExtra("group_id"));
    }

    /**
     * Lays out the decor view with 1920 * 4 = 7680 as its size argument and then returns it; both
     * the clicks and texts() go through here.
     */
    private View laidOut() {
        View decor = main.getWindow().getDecorView();
        Host.laidOut(decor, 1920 * 4);
        return decor;
    }

    private List<String> texts() {
        List<String> texts = new ArrayList<>();
        collect(laidOut(), texts);
        return texts;
    }

    /**
     * Only texts that are isShown count, so text in a hidden fragment is left out; this is what
     * lets the check see the radio title gone once the home is back.
     */
    private static void collect(View view, List<String> out) {
        for (android.widget.TextView text : Host.views(view, android.widget.TextView.class)) {
            if (text.isShown()) {
                out.add(text.getText().toString());
            }
        }
    }
}
